/*
 * Handles the reply to an address lookup. From the first listed address it reads the housing,
 * building, unit, room and coordinate fields. It then builds an add-current request keyed by the
 * logged-in user ID and the building, floor building, unit and room. The remaining fields travel
 * in an AddressBindCallback attached to that request, so its reply can use them. A null reply, a
 * failed reply or an empty list ends here without feedback, while a missing network shows a toast.
 */
package unnamed;

import android.content.Context;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.AddCurrentProtocal;
import com.quaratia.accesscontrol.mode.AddressProtocal;

public final class AddressLoadCallback implements ResultCallback {
        public final Context context;
        public AddressLoadCallback(Context context){
                this.context = context;
                }
        /**
         * 功能描述: 请求成功函数，重写该函数来处理请求成功的情况
         */
        @Override
        public void onSuccess(GsonBaseProtocal gsonBaseProtocal) {
                // The cast assumes the request was made for AddressProtocal; a reply of another
                // type would throw ClassCastException here.
                AddressProtocal addressProtocal = (AddressProtocal) gsonBaseProtocal;

                Logger.i("accesscontrol_utils", "addressProtocal=" + addressProtocal);
                if (addressProtocal == null ) {
                        return;
                }

                // Any nonzero result code counts as failure.
                if (addressProtocal.getResCode() != 0 ) {
                        return;
                }

                if (addressProtocal.getList() == null || addressProtocal.getList().isEmpty()) {
                        return;
                }

                // Only the first address is used; further entries in the list are ignored.
                AddressProtocal.ListBean listBean = addressProtocal.getList().get(0);
                // 具体地址
                String housingid = listBean.getHousingid();
                String roomNumber = listBean.getRoomnumber();
                String unitid = listBean.getUnitid();
                String unitName = listBean.getUnitname();
                String floorbuildingid = listBean.getFloorbuildingid();
                String floorbuildingname = listBean.getFloorbuildingname();

                String buildingName = listBean.getBuildingname();
                String buildingId = listBean.getBuildingid();
                String buildingaccountscode = listBean.getBuildingaccountscode();
                String householdtype = listBean.getHouseholdtype();
                String householdid = listBean.getHouseholdid();

                String xqjd = listBean.getXqjd();
                String xqwd = listBean.getXqwd();

                RequestTask task = new RequestTask(AddCurrentProtocal.class);
                // Parameter order is user ID, building, floor building, unit, room; the callback
                // receives this object as its first argument along with the other address fields.
                task.setParams(MyApp.getUserId(),
                               buildingId,floorbuildingid,
                               unitid,
                               roomNumber);
                task.setCallback(new AddressBindCallback(this, householdid, buildingId, buildingName, floorbuildingname, unitName, roomNumber, buildingaccountscode, housingid, householdtype, unitid, xqjd, xqwd));
        }

        /**
         * 功能描述: 请求失败函数，重写该函数来处理请求失败的情况
         */
        @Override
        public void onRequestError() {
        }

        @Override
        public void onNoNetwork(){
                ToastUtil.show("没有网络");
        }


        /**
         * 功能描述: 请求的参数错误
         * @param errMsg 参数错误的消息
         */
        @Override
        public void onParamError(String errMsg) {
        }
}
