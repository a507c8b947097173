/*
 * Trims the description page after each load. It runs a script that removes every non-text child
 * of the first .game-desc element and lets its overflow show. URLs starting with http load in the
 * same WebView, while any other scheme goes to the system as a VIEW intent.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DesWebViewClient extends WebViewClient {
    public final DesActivity activity;

    public DesWebViewClient(DesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript("(function() {const targetElement = document.querySelector('.game-desc');if(targetElement) {// 存储要移除的非文本子节点\n        const nodesToRemove = [];\n        // 遍历子节点\n        for (let i = 0; i < targetElement.childNodes.length; i++) {\n            const child = targetElement.childNodes[i];\n            if (child.nodeType!== Node.TEXT_NODE) {\n                nodesToRemove.push(child);\n            }\n        }// 移除存储的非文本子节点\n        nodesToRemove.forEach(node => {\n            targetElement.removeChild(node);\n        });targetElement.style.overflow = 'visible'}})()", null);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true in both branches keeps the WebView from loading the URL itself. If no app
        // handles the scheme, the exception is caught and printed.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
