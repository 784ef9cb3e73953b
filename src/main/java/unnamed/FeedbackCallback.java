/*
 * Fills FeedbackContentActivity with one feedback entry from a JSON response: title, content,
 * reply text and a horizontal picture list. The imagelisturl field holds JSON array text inside a
 * string, so it is parsed a second time and passed to FeedbackContentAdapter. Request failures are
 * only logged.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quaratia.accesscontrol.adapter.FeedbackContentAdapter;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackContentActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//反馈内容回调
public class FeedbackCallback extends ResponseCallback{
    public final FeedbackContentActivity activity;

    public FeedbackCallback(FeedbackContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Logger.log(FeedbackContentActivity.getTag(activity), response);
        // A missing key or malformed JSON throws JSONException, which skips the remaining steps.
        // Views set before the error keep their new text, and later views stay as they were.
        try {
            JSONObject jsonObject=new JSONObject(response);
            String title =jsonObject.getString("title");
            String content =jsonObject.getString("content");
            String pictureList =jsonObject.getString("imagelisturl");
            String replyContent =jsonObject.getString("replycontent");
            activity.feedbackContentText.setText(title);
            activity.feedbackContent.setText(content);

            // imagelisturl must itself contain array text such as ["a.jpg"]; plain text fails
            // here, after the title and content are already shown.
            JSONArray jsonArray=new JSONArray(pictureList);
            //设置回复内容
            activity.feedbackContentContent.setText(replyContent);

            // With no pictures, feedbackContentGone is hidden and feedbackContentGone1 is shown;
            // with one or more pictures, the reverse.
            if(jsonArray.length()==0){
                activity.feedbackContentGone.setVisibility(View.GONE);
                activity.feedbackContentGone1.setVisibility(View.VISIBLE);
            }else{
                activity.feedbackContentGone.setVisibility(View.VISIBLE);
                activity.feedbackContentGone1.setVisibility(View.GONE);
            }

            //设置RecyclerView
            activity.feedbackContentRv.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
            // Each success installs a new layout manager and adapter, which replaces any earlier
            // list.
            FeedbackContentAdapter feedbackContentAdapter=new FeedbackContentAdapter(activity,jsonArray);
            activity.feedbackContentRv.setAdapter(feedbackContentAdapter);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(HttpCall call, Exception ex) {
        Logger.logError(FeedbackContentActivity.getTag(activity), ex);
    }
}
