/*
 * Fills the account rows of MoreOptionsDialog's binding from a UserSelfBean response. It shows the
 * nickname and masks the phone and email before display. Each row gets a click listener chosen
 * from the response's bind flags, and those listeners receive the unmasked phone and email
 * strings. Row visibility is decided last, from the text the rows hold after binding, and the card
 * height is then set to match its content.
 */
package app.account

import api.BaseCallback
import app.account.MoreOptionsDialog
import app.util.anim.animateGone
import app.util.anim.animateVisible
import ai.moduledetail.AdapterClickListener
import app.panel.ClickHandler
import com.renlefen.ai.net.data.GlobalBean
import com.renlefen.ai.net.data.UserSelfBean
import kotlin.math.roundToInt

class UserSelfBinder(

    private val host: MoreOptionsDialog

) : BaseCallback(UserSelfBean::class.java) {




    override fun onResponse(t: GlobalBean) {

        // The unchecked cast throws ClassCastException if the response is any other GlobalBean
        // subtype.
        val userInfo = t as UserSelfBean
        var nickname = userInfo.data?.user?.nickName ?: ""
        var email = ""
        var securityWidth = 0


        host.binding.run {

            nicknameItem.run {

                root.setOnClickListener(

                    SecurityClickListener(host, nickname, 0)
                )

                // Falls back to nickId when the nickname is blank, while the click listener above
                // still receives the blank nickname.
                valueText.text = nickname.ifBlank {

                    userInfo.data?.user?.nickId ?: ""
                }
            }


            var phone = userInfo?.data?.certification?.phone ?: ""

            if (phone.isNotBlank()) {

                // Keep the first and last characters visible, mask the middle
                securityWidth = (phone.length * 0.4).roundToInt()

                // Short numbers round to 0 or 1. For example, length 3 gives 1.2, which rounds to
                // 1 and is bumped to 2, showing 1 leading and 2 trailing characters.
                if (securityWidth < 2) {

                    securityWidth += 1
                }


                // The phone row's text is written only when a phone exists; otherwise it keeps
                // whatever the layout held, and the visibility check below reads that text.
                phoneItem.run {

                    valueText.text = phone.take(securityWidth - 1)
                        .plus("****")
                        .plus(phone.takeLast(securityWidth))
                }

            }




            userInfo?.data?.certification?.email?.let { email = it }

            if (email.isNotBlank()) {

                emailItem.valueText.text = email.let {

                    val name = it.take(it.indexOf("@"))

                    val rear = it.drop(it.indexOf("@") + 1)

                    val preEmailSecurityWidth =
                        (rear.take(rear.lastIndexOf(".")).length * 0.4).roundToInt()

                    securityWidth = (name.length * 0.4).roundToInt()

                    name.take(securityWidth).plus("****@")
                        .plus(rear.take(preEmailSecurityWidth)).plus("***")
                        .plus(it.drop(it.lastIndexOf(".")))
                }
            }

            // A flag of 1 routes the click to ClickHandler(10) instead of the security listener; a
            // missing flag counts as 0.
            val emailFiledAble = userInfo.data?.certification?.emailCanBind ?: 0

            emailItem.root.setOnClickListener(

                if (emailFiledAble == 1) {

                    ClickHandler(10)

                } else SecurityClickListener(host, email, 1)
            )

            // Same rule as the email row, with ClickHandler(11) for a flag of 1.
            val phoneFiledAble = userInfo.data?.certification?.phoneCanBind ?: 0

            phoneItem.root.setOnClickListener(

                if (phoneFiledAble == 1) {

                    ClickHandler(11)
                } else SecurityClickListener(host, phone, 2)

            )

            // Each branch hides at most one row: a blank phone row leaves the email row untouched,
            // and the card is resized only when both rows have text.
            if (phoneItem.valueText.text.toString().isBlank()) {

                phoneItem.root.animateGone()

            } else if (emailItem.valueText.text.toString().isBlank()) {

                emailItem.root.animateGone()
                phoneItem.root.animateVisible()

            } else {

                phoneItem.root.animateVisible()

                userInfoCard.run {

                    val params = layoutParams
                    // Relies on infoContent having been measured already; before any measure pass
                    // measuredHeight is 0.
                    params.height = infoContent.measuredHeight
                    layoutParams = params
                }
            }

            // Receives the raw phone and email, which are empty strings when the response lacks
            // them.
            bindItem.root.setOnClickListener(

                AdapterClickListener(host, phone, email, 12)
            )

        }

    }

    /**
     * Errors and completion are ignored, leaving the dialog's rows as they were.
     */
    override fun onError(msg: String) {}

    override fun onFinish() {
    }


}
