/*
 * Form screen that either adds a household member or shows an existing member's details, depending
 * on the "title" intent extra. loadData reads the intent extras into fields and fills the views.
 * The face picture comes back from FaceMessageActivity through onActivityResult. Two dialogs
 * choose the resident type and family tie. Static helpers at the bottom let outside listener and
 * callback classes change familyRole, sex and householdType and dismiss the loading indicator.
 * Submit validates the fields, then addHousehold posts them and AddHouseholdsCallback receives the
 * reply; onDestroy cancels requests tagged with this activity.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity;

import unnamed.AddHouseholdsCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.FaceImageCallback;
import unnamed.FamilyTiesDialogListener;
import unnamed.GenderCheckListener;
import unnamed.HttpClient2;
import com.bumptech.glide.Glide;
import unnamed.ValidateUtil;
import unnamed.ResidentTypeItemListener;
import unnamed.ToastUtil;

public class AddHouseholdsActivity extends RootActivity {
    public static final String TAG = "AddHouseholdsActivity";

    @BindView(R.id.addhouseholds_et_name)
    public EditText addhouseholdsEtName;
    @BindView(R.id.addhouseholds_iv)
    public ImageView addhouseholdsIv;
    @BindView(R.id.addhouseholds_setrlxx)
    public Button addhouseholdsSetrlxx;
    @BindView(R.id.realname_ll)
    public LinearLayout realnameLl;

    /**
     * Taken from the trimmed name field on submit, or from the "fullname" extra in detail mode;
     * sent as the fullname parameter.
     */
    public String fullName;
    /**
     * Request code for FaceMessageActivity; onActivityResult reads the face result only for this
     * code with non-null data.
     */
    public static final int REQUEST_FACE_IMAGE = 101;
    public Bitmap bitmap = null;
    /**
     * 0 makes loadData select the woman button; any other value selects the man button. Sent as
     * the sex parameter.
     */
    public int sex = 0;
    public String buildingId;
    /**
     * Codes read in detail mode: "0" shows 租户 (tenant), "1" shows 家庭成员 (family member), anything
     * else shows 业主 (owner).
     */
    public String householdType;
    /**
     * Empty for a new household; filled from the "householdid" extra in detail mode. It is posted
     * in both modes.
     */
    public String householdId = "";
    /**
     * The default "6" is the code that loadData shows as 其他 (other); codes "0" to "6" map to the
     * tie labels there.
     */
    public String familyRole = "6";
    public String housingId;
    /**
     * Taken from the phone field on submit; an empty field is sent as an empty string.
     */
    public String tel = "";

    /**
     * Face image location, from FaceMessageActivity's "bitmap" result or the "urlface" extra.
     * Submit is refused while it is empty or the text "null".
     */
    public String imageAddress = "";
    @BindView(R.id.addhouseholds_submit)
    public Button addhouseholdsSubmit;
    @BindView(R.id.tv_family_ties)
    public TextView mTvFamilyTies;
    @BindView(R.id.tv_name1)
    public TextView mTvName1;
    @BindView(R.id.tv_resident_type1)
    public TextView mTvResidentType1;
    @BindView(R.id.tv_family_ties1)
    public TextView mTvFamilyTies1;
    @BindView(R.id.tv_sex1)
    public TextView mTvSex1;
    @BindView(R.id.tv_face_info1)
    public TextView mTvFaceInfo1;
    @BindView(R.id.rg_sex)
    public RadioGroup mRgSex;
    @BindView(R.id.rb_man)
    public RadioButton mRbMan;
    @BindView(R.id.rb_woman)
    public RadioButton mRbWoman;
    @BindView(R.id.tv_resident_type)
    public TextView mTvResidentType;
    @BindView(R.id.tv_phone)
    public EditText mTvPhone;
    public String floorBuildingId;
    /**
     * The viewing user's own household type; "0" limits showResidentTypeDialog to the tenant
     * option.
     */
    public String myHouseholdType;
    public String unitId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_households;
    }

    @Override
    public void initPresenter() {
        // loadData writes to the bound views, so they must be bound before this runs.
        loadData();
    }

    /**
     * Posts every form field to the AddNewHouseHold endpoint; the reply goes to
     * AddHouseholdsCallback. The request is tagged with this activity so that onDestroy can cancel
     * it.
     */
    private void addHousehold() {
        // Reads the phone field at send time, so an emptied field clears a tel that was loaded
        // from the intent.
        if (!TextUtils.isEmpty(mTvPhone.getText())) {
            tel = mTvPhone.getText().toString();
        } else {
            tel = "";
        }
        showLoading();
        // Prefixing "" turns a null field into the text "null" instead of null; for example, a
        // missing unitId is sent as "null". householdtype is the only value passed without the
        // prefix.
        HttpClient2.post()
                .url("http://backend.example:8068/api/HouseholdManage/AddNewHouseHold")
                .param("floorbuildingid", "" + floorBuildingId)
                .param("unitid", "" + unitId)
                .param("housingid", "" + housingId)
                .param("fullname", "" + fullName)
                .param("sex", "" + sex)
                .param("tel", "" + tel)
                .param("householdtype", householdType)
                .param("imageaddress", "" + imageAddress)
                .param("buildingid", "" + buildingId)
                .param("createmanid", "" + MyApp.getUserId())
                .param("familyrole", "" + familyRole)
                .param("householdid", "" + householdId)
                .tag(this)
                .build().enqueue(new AddHouseholdsCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. An intent without a "bitmap" extra sets imageAddress to null,
        // which submit then treats as no face image.
        if (requestCode == REQUEST_FACE_IMAGE && data != null) {
            imageAddress = data.getStringExtra("bitmap");
            // Skips the memory cache here, unlike the detail-mode load in loadData, and
            // centre-crops into the face view.
            Glide.with(this).load(imageAddress)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .placeholder(R.drawable.nor_portrait)
                    .into(addhouseholdsIv);
        }
    }

    /**
     * Dismisses the loading indicator and finishes without calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        onBackInternal();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests carrying this activity's tag from addHousehold.
        HttpClient2.getInstance().cancel(this);
    }

    private void loadData() {
        // Each required field label gets a red asterisk in front.
        mTvName1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>" + "姓名"));
        mTvResidentType1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>" + "住户类型"));
        mTvFamilyTies1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>" + "家庭关系"));
        mTvSex1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>" + "性别"));
        mTvFaceInfo1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>" + "人脸信息"));

        Intent intent = getIntent();
        // Mode switch: "title" 1 opens an empty add form. Any other value, including a missing
        // extra (read as 0), opens the detail view filled from the extras.
        int type = intent.getIntExtra("title", 0);
        buildingId = intent.getStringExtra("buildingid");
        housingId = intent.getStringExtra("housingid");
        floorBuildingId = intent.getStringExtra("floorbuildingid");
        unitId = intent.getStringExtra("unitid");
        householdType = intent.getStringExtra("householdtype");
        myHouseholdType = intent.getStringExtra("my_householdtype"); //我的住户类型
        if (type == 1) {
            setTitle2("新增住户");
        } else {
            setTitle2("详情");

            fullName = intent.getStringExtra("fullname");
            addhouseholdsEtName.setText(fullName);
            tel = intent.getStringExtra("tel");
            mTvPhone.setText(tel);

            householdId = intent.getStringExtra("householdid");
            imageAddress = intent.getStringExtra("urlface");
            // A missing "sex" extra reads as 0, which selects woman below.
            sex = intent.getIntExtra("sex", 0);
            familyRole = getIntent().getStringExtra("familyrole");

            // Example: "1" shows 家庭成员, while a value such as "2" falls through to 业主.
            if (householdType.equals("0")) {
                mTvResidentType.setText("租户");

            } else if (householdType.equals("1")) {
                mTvResidentType.setText("家庭成员");
            } else {
                mTvResidentType.setText("业主");
            }

            // A null role leaves the family-tie text empty, and submit then asks for a tie. A code
            // outside "0" to "6" also leaves the text unchanged.
            if (familyRole != null) {
                switch (familyRole) {
                    case "0":
                        mTvFamilyTies.setText("男主人");
                        break;
                    case "1":
                        mTvFamilyTies.setText("女主人");
                        break;
                    case "2":
                        mTvFamilyTies.setText("儿子");
                        break;
                    case "3":
                        mTvFamilyTies.setText("女儿");
                        break;
                    case "4":
                        mTvFamilyTies.setText("爸爸");
                        break;
                    case "5":
                        mTvFamilyTies.setText("妈妈");
                        break;
                    case "6":
                        mTvFamilyTies.setText("其他");
                        break;
                }
            }

            // Detail-mode face load as a bitmap, reported to FaceImageCallback, with the memory
            // cache kept.
            if (imageAddress != null) {
                Glide.with(this).load(imageAddress)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.icon_default)
                        .listener(new FaceImageCallback(this))
                        .into(addhouseholdsIv);
            }
        }

        // Registered before the initial check() below, so that call can reach the listener as a
        // selection change.
        mRgSex.setOnCheckedChangeListener(new GenderCheckListener(this));

        // The selected button gets white text and the other gets view_color1.
        if (sex == 0) {
            mRgSex.check(R.id.rb_woman);
            mRbWoman.setTextColor(ContextCompat.getColor(this, R.color.white));
            mRbMan.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
        } else {
            mRgSex.check(R.id.rb_man);
            mRbMan.setTextColor(ContextCompat.getColor(this, R.color.white));
            mRbWoman.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
        }
    }

    @OnClick({R.id.addhouseholds_setrlxx, R.id.addhouseholds_submit, R.id.tv_family_ties,
            R.id.tv_resident_type, R.id.title_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addhouseholds_setrlxx:
                // The picked face comes back in onActivityResult under REQUEST_FACE_IMAGE.
                startActivityForResult(new Intent(this, FaceMessageActivity.class), REQUEST_FACE_IMAGE);
                break;

            case R.id.addhouseholds_submit:
                // Trimmed before the checks, so leading and trailing spaces do not count toward
                // the 2 to 10 character range.
                fullName = addhouseholdsEtName.getText().toString().trim();
                try {
                    // Checks run in order and only the first failure is shown. For example, an
                    // 11-letter name that passes the text checks stops at 姓名不能太长, and a 1-letter
                    // one stops at 姓名不能少于两个字.
                    if (!ValidateUtil.isValidName(fullName)) {
                        ToastUtil.show("姓名不能有字符或数字");
                    } else if (ValidateUtil.hasMixedLanguage(fullName)) {
                        ToastUtil.show("姓名只能为纯中文，或者纯英文");
                    } else if (fullName.length() < 2) {
                        ToastUtil.show("姓名不能少于两个字");
                    } else if (fullName.length() > 10) {
                        ToastUtil.show("姓名不能太长");
                    } else if (!ValidateUtil.isValidName(fullName)) {
                        ToastUtil.show("姓名不能有字符或数字");
                    } else if (TextUtils.isEmpty(fullName)) {
                        ToastUtil.show("请输入姓名");
                    } else if ("null".equals(imageAddress) || TextUtils.isEmpty(imageAddress)) {
                        ToastUtil.show("请设置人脸信息");
                    } else if (TextUtils.isEmpty(mTvResidentType.getText())) {
                        ToastUtil.show("住户类型不能为空");
                    } else if (TextUtils.isEmpty(mTvFamilyTies.getText())) {
                        ToastUtil.show("家庭关系不能为空");
                    } else {
                        // Reached only when every check above passes.
                        addHousehold();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_family_ties:
                showFamilyTiesDialog();
                break;
            case R.id.tv_resident_type:
                showResidentTypeDialog();
                break;
        }
    }

    /**
     * Requires a resident type first. Tenants get only 其他, everyone else gets all seven ties.
     * FamilyTiesDialogListener receives the same array that was shown.
     */
    private void showFamilyTiesDialog() {
        if (TextUtils.isEmpty(mTvResidentType.getText())) {
            ToastUtil.show("请先选择住户类型");
        } else {
            String[] items;
            if ("租户".equals(mTvResidentType.getText().toString())) { //为租户时，只有其他一个选项
                items = new String[]{"其他"};
            } else {
                items = new String[]{
                        "男主人",
                        "女主人",
                        "儿子",
                        "女儿",
                        "爸爸",
                        "妈妈",
                        "其他"};
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择家庭关系");
            builder.setItems(items, new FamilyTiesDialogListener(this, items));
            builder.create().show();
        }
    }

    /**
     * Offers only 租户 when the user's own type is "0", otherwise 家庭成员 and 租户. 业主 is never offered
     * here.
     */
    private void showResidentTypeDialog() {
        String[] items;
        if (myHouseholdType.equals("0")) {
            items = new String[]{
                    "租户"};
        } else {
            items = new String[]{
                    "家庭成员",
                    "租户"};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择住户类型");
        builder.setItems(items, new ResidentTypeItemListener(this, items));
        builder.create().show();
    }

    /**
     * On ACTION_DOWN outside the focused EditText, hides the soft keyboard and then dispatches
     * normally. Other actions go to the window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            if (isTouchOutside(v, event)) {
                //获取输入法管理对象
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                if (manager != null) {
                    // v is non-null here, because isTouchOutside returns false for a null view.
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        } else {
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            } else {
                return onTouchEvent(event);
            }
        }
    }

    /**
     * 触摸空白，失去焦点
     */
    public boolean isTouchOutside(View view, MotionEvent event) {
        // True only when the focused view is an EditText and the touch lies outside its window
        // rectangle; the strict comparisons make edge points count as outside. Example: a field
        // with left 100 and width 200 treats x=150 as inside, and x=100 or x=300 as outside.
        if ((view != null) && (view instanceof EditText)) {
            int[] l = new int[2];
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if ((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes the loading indicator (on leaving the screen, and when the submit reply arrives).
     */
    private void onBackInternal() {
        dismissLoading();
    }

    /**
     * Static entry points to the private onBackInternal for classes outside the activity; both do
     * the same thing.
     */
    public static void onBackInternal(AddHouseholdsActivity activity) {
        activity.onBackInternal();
    }

    public static void onBackInternalCopy(AddHouseholdsActivity activity) {
        activity.onBackInternal();
    }

    /**
     * Static setters for the values that submit sends (this and the two below). They change only
     * the fields, not the shown text.
     */
    public static void setFamilyTies(AddHouseholdsActivity activity, String familyRole) {
        activity.familyRole = familyRole;
    }

    public static void setSex(AddHouseholdsActivity activity, int sex) {
        activity.sex = sex;
    }

    public static void setHouseholdType(AddHouseholdsActivity activity, String householdType) {
        activity.householdType = householdType;
    }
}
