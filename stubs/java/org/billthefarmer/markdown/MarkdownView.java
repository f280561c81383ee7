/*
 * Stand-in for MarkdownView (not served here), on commonmark: a WebView that shows Markdown text
 * rendered to HTML. HTML written inside the Markdown, such as the app's coloured <span>s, is kept.
 */
package org.billthefarmer.markdown;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class MarkdownView extends WebView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMarkdown(String markdown) {
        String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
