/*
 * Shows the user's housing entries in a BaseQuickAdapter list, one row per entry. Each row shows
 * the estate, the room, and the household and key counts. The checkbox is ticked on the row whose
 * housing id matches the one stored in MyApp.
 */
package com.quaratia.accesscontrol.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.AddressProtocal;

import java.util.List;

/**
 * 我的小区适配器
 */

public class MyAddressAdapter extends BaseQuickAdapter<AddressProtocal.ListBean, BaseViewHolder>
{

	public MyAddressAdapter(List<AddressProtocal.ListBean> data) {
		super(R.layout.item_myaddress, data);
	}

	@Override
	public void convert(BaseViewHolder helper, AddressProtocal.ListBean data) {

		String housingid = data.getHousingid();
		String roomnumber = data.getRoomnumber();
		String unitname = data.getUnitname();
		String floorbuildingname = data.getFloorbuildingname();
		int householdidcount = data.getHouseholdidcount();
		int userkeycount = data.getUserkeycount();

		helper.setText(R.id.tv_estate,data.getBuildingname());

		// Joins floor building, unit and room with spaces and appends 室, so "B2", "3" and "301"
		// give "B2 3 301室".
		helper.setText(R.id.tv_room,floorbuildingname+" "+unitname+" "+roomnumber+"室");
		helper.setText(R.id.tv_household_number,String.valueOf(householdidcount));
		helper.setText(R.id.tv_key_number,String.valueOf(userkeycount));

		/**
		 * 保存的 housingId 和当前条目的一样则选中
		 */
		CheckBox	cb_select = helper.getView(R.id.cb_select);
		String hi = MyApp.getHousingId();	//个人中心 选择的小区的housingId A,11
		// The stored value is a label and an id separated by a comma: "A,11" splits to ["A", "11"]
		// and selects "11". With no comma, selectedId stays empty, and only a row whose housing id
		// is also empty gets checked.
		String[] split = hi.split(",");
		String selectedId="";
		if (split.length>=2)
			selectedId = split[1];	//选中的housingId
		if (selectedId.equals(housingid)) cb_select.setChecked(true);
		else cb_select.setChecked(false);
	}

}
