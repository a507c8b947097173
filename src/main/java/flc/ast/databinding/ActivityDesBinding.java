/*
 * Abstract binding base that keeps final references to an image view, a web view and a text view
 * passed in by the caller.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDesBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final WebView webView;
    public final TextView textView;


    public ActivityDesBinding(DataBindingComponent _bindingComponent, View _root,ImageView imageView, WebView webView, TextView textView) {
        // Declares zero local observable fields, so the base sets up no field listeners.
        super((Object)_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.webView = webView;
        this.textView = textView;
    }
}
