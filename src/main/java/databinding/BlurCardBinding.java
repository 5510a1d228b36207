/*
 * Binds an inflated style-item card so callers reach its texts, preview image, selection layout
 * and blur views by field. inflate builds the card and passes it to bind, which finds seven
 * required children by id and throws on the first one that is absent before it constructs the
 * object. Unlike several bindings here, rootView is public. rootView, root and scaleView all point
 * at the same card, and blurView points at the same view as selectBlur.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding for R.layout.ai_style_item.
 */
public final class BlurCardBinding implements ViewBinding {
    public final CardView rootView;
    public final CardView root;
    /**
     * Never passed in: the constructor copies selectBlur into it, so both names reach one
     * BlurView.
     */
    public final BlurView blurView;
    public final TextView comingSoon;
    public final TextView descText;
    public final ImageView preview;
    public final BlurView selectBlur;
    public final ClipRadiusLayout selectLayout;
    public final TextView styleName;
    public final LinearLayout tagLayout;
    /** The card the selection pulse scales: the root. */
    public final CardView scaleView;

    /**
     * Receives a single blur view, selectBlur, which fills two fields. The root card likewise
     * fills three fields, so these fields can never refer to different objects.
     */
    public BlurCardBinding(CardView rootView, TextView comingSoon, TextView descText, ImageView preview, BlurView selectBlur, ClipRadiusLayout selectLayout, TextView styleName, LinearLayout tagLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.scaleView = rootView;
        this.comingSoon = comingSoon;
        this.descText = descText;
        this.preview = preview;
        this.selectBlur = selectBlur;
        this.selectLayout = selectLayout;
        this.styleName = styleName;
        this.tagLayout = tagLayout;
        // The blur that the holder sets up is the one the selection mark turns on and off.
        this.blurView = selectBlur;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static BlurCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BlurCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets a non-null parent supply layout params; the card is then added
        // by hand only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ai_style_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlurCardBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out of this block to the throw below; the return inside the
        // block runs only when all seven views were found.
        missingId: {
            id = R.id.coming_soon;
            TextView comingSoon = ViewBindings.findChildViewById(rootView, id);
            if (comingSoon == null) {
                break missingId;
            }
            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.select_blur;
            BlurView selectBlur = ViewBindings.findChildViewById(rootView, id);
            if (selectBlur == null) {
                break missingId;
            }
            id = R.id.select_layout;
            ClipRadiusLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectLayout == null) {
                break missingId;
            }
            id = R.id.style_name;
            TextView styleName = ViewBindings.findChildViewById(rootView, id);
            if (styleName == null) {
                break missingId;
            }
            id = R.id.tag_layout;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }
            // The cast assumes a CardView root; any other root type fails with ClassCastException
            // here.
            return new BlurCardBinding((CardView) rootView, comingSoon, descText, preview, selectBlur, selectLayout, styleName, tagLayout);
        }
        // On a break, id still holds the lookup that failed. For example, if tag_layout is
        // missing, the six earlier lookups succeeded and the message names tag_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
