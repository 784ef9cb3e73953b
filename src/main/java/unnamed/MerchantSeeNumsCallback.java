/*
 * Handles the result of an HTTP call by logging it under the fragment's log tag. A failure logs
 * the exception and whether the call was canceled. A success parses the JSON body into
 * AddHouseProtocal and logs either success, for result code 0, or the server's message.
 */
package unnamed;

import android.text.TextUtils;

import com.quaratia.accesscontrol.fragment.MerchantFrag;
import com.quaratia.accesscontrol.mode.AddHouseProtocal;

public class MerchantSeeNumsCallback extends ResponseCallback {
  public final MerchantFrag fragment;
  public MerchantSeeNumsCallback(MerchantFrag fragment) {
    this.fragment=fragment;
  }

  @Override
  public void onFailure(HttpCall call, Exception e) {
    Logger.e(MerchantFrag.getLogTag(fragment),"e="+e);
    if(call.isCanceled())
      Logger.e(MerchantFrag.getLogTag(fragment),"call is canceled!");

  }

  @Override
  public void onSuccess(HttpCall call, String response) {
    Logger.i(MerchantFrag.getLogTag(fragment),"addSeeNums, s="+ response);
    // A null or empty body ends handling with nothing logged past the raw response.
    if(TextUtils.isEmpty(response))
      return;
    AddHouseProtocal protocal= JsonUtils.fromJson2(response, AddHouseProtocal.class);
    // A null result from the parser means the body could not be turned into an object, so handling
    // stops here.
    if(protocal==null)
      return;
    int code= protocal.getResCode();
    Logger.i(MerchantFrag.getLogTag(fragment),"code="+code);
    // Only code 0 counts as success. Every other value logs the accompanying resMsg.
    if(code==0){
      Logger.i(MerchantFrag.getLogTag(fragment),"success");
    }else{
      Logger.i(MerchantFrag.getLogTag(fragment),"failed，msg="+protocal.getResMsg());
    }
  }
}
