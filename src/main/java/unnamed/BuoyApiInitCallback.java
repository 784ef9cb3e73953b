/*
 * Turns the client's init result into a StatusCallback call. Status 0 goes to onSuccess and any
 * other status goes to onFailure, each with the same status and message, and every result is
 * logged first.
 */
package unnamed;

/**
 * 处理初始化回调接口的转发
 */
public class BuoyApiInitCallback extends BuoyServiceClient.InitCallback{

    public final BuoyServiceClient buoyClient;
    public final StatusCallback initTask;

    public BuoyApiInitCallback(BuoyServiceClient client, StatusCallback cb){
        this.buoyClient = client;
        this.initTask = cb;
    }

    @Override
    public void onInitSuccess(int status, String msg) {
        AppLog.info("RemoteBuoyApiInitTask","BuoyServiceApiClient init:"+status);
        if (status == 0) {
            initTask.onSuccess(status, msg);
        } else {
            initTask.onFailure(status, msg);
        }
    }
}
