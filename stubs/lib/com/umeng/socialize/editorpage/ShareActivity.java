// Stand-in for Umeng share (com.umeng.socialize), written from its callers in this app: the page that
// edits a share's text, with a count of the characters still free. The app's ShareTextWatcher calls
// a(page, a(page)) on each change: a(page) counts, a(page, count) shows the count.
package com.umeng.socialize.editorpage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ShareTextWatcher;

public class ShareActivity extends Activity {
    private static final int MAX_LENGTH = 140;
    private EditText edit;
    private TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        edit = new EditText(this);
        counter = new TextView(this);
        layout.addView(edit);
        layout.addView(counter);
        setContentView(layout);
        edit.addTextChangedListener(new ShareTextWatcher(this));
        a(this, a(this));
    }

    public static int a(ShareActivity page) {
        return MAX_LENGTH - page.edit.getText().length();
    }

    public static void a(ShareActivity page, int free) {
        page.counter.setText(String.valueOf(free));
    }
}
