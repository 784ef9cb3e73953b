/*
 * Shows a read-only detail page for one household member, filled entirely from launch extras:
 * name, phone, sex, family role and avatar. initPresenter writes the extras straight into the
 * bound views. The avatar is fetched with Glide into AvatarTarget, with a default placeholder
 * shown while it loads.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.AvatarTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class ViewTenantsActivity extends RootActivity {
    @BindView(R.id.addhouseholds_et_name)
    public TextView addhouseholdsEtName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_family_ties)
    public TextView tvFamilyTies;
    @BindView(R.id.addhouseholds_iv)
    public RoundedImageView addhouseholdsIv;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_tenants;
    }

    @Override
    public void initPresenter() {
        setTitle2("详情");
        Intent intent = getIntent();
        if (intent != null) {
            String fullname = intent.getStringExtra("fullname");
            addhouseholdsEtName.setText(fullname);
            String tel = intent.getStringExtra("tel");
            tvPhone.setText(tel);
            String urlface = intent.getStringExtra("urlface");
            // A missing sex extra defaults to 0 and so gets the first label; any non-zero value
            // gets the other.
            int sex = intent.getIntExtra("sex", 0);
            if (sex == 0) {
                mTvSex.setText("女");
            } else {
                mTvSex.setText("男");
            }
            String familyrole = getIntent().getStringExtra("familyrole");
            if (familyrole != null) {
                // Only the codes "0" to "6" set a label. Any other string, or a missing extra,
                // leaves tvFamilyTies with its layout text.
                switch (familyrole) {
                    case "0":
                        tvFamilyTies.setText("男主人");
                        break;
                    case "1":
                        tvFamilyTies.setText("女主人");
                        break;
                    case "2":
                        tvFamilyTies.setText("儿子");
                        break;
                    case "3":
                        tvFamilyTies.setText("女儿");
                        break;
                    case "4":
                        tvFamilyTies.setText("爸爸");
                        break;
                    case "5":
                        tvFamilyTies.setText("妈妈");
                        break;
                    case "6":
                        tvFamilyTies.setText("其他");
                        break;
                }
            }
            // Without a face URL no load starts, so the image keeps what the layout gives it.
            // DiskCacheStrategy.ALL caches both the source and the resized bitmap.
            if (urlface != null) {
                Glide.with(this).load(urlface)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.icon_default)
                        .into(new AvatarTarget(this));
            }
        }
    }
}
