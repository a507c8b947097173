/*
 * Shows a title and loads a web page, both taken from static fields that must be set before the
 * screen starts.
 */
package flc.ast.activity;

import android.text.TextUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDesBinding;

public class DesActivity extends BaseAc<ActivityDesBinding> {
    public static String webUrl = "", webTitle = "";

    @Override
    public int onCreate() {
        return R.layout.activity_des;
    }

    @Override
    public void initView() {
        mDataBinding.textView.setText(webTitle);
        loadUrl();
        mDataBinding.imageView.setOnClickListener(new ActivityClickListener(this, 0));
    }

    @Override
    public void initData() {
    }

    private void loadUrl() {
        // With an empty URL, no settings are applied and nothing is loaded, so only the title is
        // shown.
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        // JavaScript and images are enabled while DOM storage and file access are turned off; the
        // client is attached after loadUrl is called.
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mDataBinding.webView.getSettings().setDomStorageEnabled(false);
        mDataBinding.webView.getSettings().setAllowFileAccess(false);
        mDataBinding.webView.loadUrl(webUrl);
        mDataBinding.webView.setBackgroundColor(0);
        mDataBinding.webView.setVerticalScrollBarEnabled(false);
        mDataBinding.webView.setWebViewClient(new DesWebViewClient(this));
    }
}
