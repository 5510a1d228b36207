package app.gesture

import android.animation.ArgbEvaluator

class MaskColorUpdater(

    private val host: SlideDialog<*>,
    private val evaluator: ArgbEvaluator,
    private val startColor: Int

) : (Float) -> Unit {

    // Blends the mask from startColor to transparent as the content moves down
    override fun invoke(value: Float) {

        host.maskView.setBackgroundColor(

            evaluator.evaluate(

                (host.currTranslateY / host.contentViewHeight),
                startColor,
                0

            ) as Int
        )

    }
}
