/*
 * Click handler that opens PassCheckActivity with the password, name, start time and sex given at
 * construction, plus the current building name with its commas removed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.adapter.RecordAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.main.activity.PassCheckActivity;

public class PassCheckClickListener2 implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final String password;
    public final String name;
    public final String startTime;
    public final int sex;

    public PassCheckClickListener2(RecordAdapter adapter, String password, String name, String startTime, int sex) {
        this.adapter = adapter;
        this.password = password;
        this.name = name;
        this.startTime = startTime;
        this.sex = sex;
    }

    @Override
    public void onClick(View v) {
        // MyApp.getBuildingName must return a non-null value here, since split is called on it.
        String b = MyApp.getBuildingName();
        // Splitting on commas and concatenating the parts drops the separators, so "A,B,C" becomes
        // "ABC"; a name without commas passes through unchanged.
        String[] split = b.split(",");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < split.length; i++) {
            buffer.append(split[i]);
        }
        // The adapter's context both builds and starts the Intent.
        Intent intent = new Intent(RecordAdapter.getContext(adapter), PassCheckActivity.class);
        //往下一个Activity里传数据的
        intent.putExtra("Pwd", password);
        intent.putExtra("name", name);
        intent.putExtra("starttime", startTime);
        intent.putExtra("sb", buffer.toString());
        intent.putExtra("sex", sex);
        RecordAdapter.getContext(adapter).startActivity(intent);
    }
}
