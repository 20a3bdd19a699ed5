/*
 * Shows one equipment item. onCreate sets the layout and parses an item type from the intent
 * action. It binds an icon, several text views and two DragGrid views, hides the English-name
 * text, and starts OutfitDetailLoader on a new thread. The loader fills the views through the
 * static accessors and can replace the placeholder LdProps through setProps. Only the return, home
 * and setting buttons get OutfitDetailClickListener here.
 */
package com.syvevio.herounion.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LdProps;
import com.syvevio.herounion.view.DragGrid;

import unnamed.OutfitDetailClickListener;
import unnamed.OutfitDetailLoader;

public class ActivityOutfitfinal extends ActivityBase {

	// 返回按钮
	private LinearLayout returnButton;
	// 首页按钮
	private LinearLayout homeButton;
	// 设置按钮
	private LinearLayout settingButton;

	private ImageView iconView;
	private TextView nameCnText;
	private TextView nameEnText;
	private TextView sumText;
	private TextView everyoneText;
	private TextView contentText;
	
	private DragGrid fitGrid;
	private DragGrid advanceGrid;
	private TextView fitText;
	private TextView advanceText;

	// 传递过来的装备类型
	private int propsType = 0;
	// 数据库
	private DbHelper<LdProps> propsDb;
	private LdProps props;

	public static DbHelper getPropsDb(ActivityOutfitfinal activity) {
		return activity.propsDb;
	}

	public static void setProps(ActivityOutfitfinal activity, LdProps props) {
		activity.props = props;
	}

	public static LdProps getProps(ActivityOutfitfinal activity) {
		return activity.props;
	}

	public static int getPropsType(ActivityOutfitfinal activity) {
		return activity.propsType;
	}
	public static ImageView getIconView(ActivityOutfitfinal activity) {
		return activity.iconView;
	}
	public static TextView getNameCnText(ActivityOutfitfinal activity) {
		return activity.nameCnText;
	}
	public static TextView getNameEnText(ActivityOutfitfinal activity) {
		return activity.nameEnText;
	}
	public static TextView getSumText(ActivityOutfitfinal activity) {
		return activity.sumText;
	}
	public static TextView getEveryoneText(ActivityOutfitfinal activity) {
		return activity.everyoneText;
	}
	public static TextView getContentText(ActivityOutfitfinal activity) {
		return activity.contentText;
	}
	public static TextView getFitText(ActivityOutfitfinal activity) {
		return activity.fitText;
	}

	public static TextView getAdvanceText(ActivityOutfitfinal activity) {
		return activity.advanceText;
	}

	public static DragGrid getFitGrid(ActivityOutfitfinal activity) {
		return activity.fitGrid;
	}
	public static DragGrid getAdvanceGrid(ActivityOutfitfinal activity) {
		return activity.advanceGrid;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.outfit_final);
		super.onCreate(savedInstanceState);
		// A missing action throws NullPointerException at trim, and a non-numeric one throws
		// NumberFormatException, stopping onCreate before the views are bound.
		this.propsType = Integer.parseInt(getIntent().getAction().trim());
		// 数据库
		this.propsDb = new DbHelper<LdProps>();
		// A blank placeholder, so getProps is non-null before the loader calls setProps.
		this.props = new LdProps();
		// 找组件
		this.returnButton = (LinearLayout) this.findViewById(R.id.btn_return);
		this.homeButton = (LinearLayout) this.findViewById(R.id.btn_home);
		this.settingButton = (LinearLayout) this.findViewById(R.id.btn_setting);
		this.iconView = (ImageView) this.findViewById(R.id.outfit_final_icon);
		this.nameCnText = (TextView) this.findViewById(R.id.outfit_name_cn);
		this.nameEnText = (TextView) this.findViewById(R.id.outfit_name_en);
		// Hidden before any data arrives, so the English name is not shown unless something makes
		// it visible again.
		this.nameEnText.setVisibility(View.GONE);
		this.sumText = (TextView) this.findViewById(R.id.outfit_final_sum);
		this.everyoneText = (TextView) this
				.findViewById(R.id.outfit_final_everyone);
		this.contentText = (TextView) this
				.findViewById(R.id.outfit_final_content);
		this.fitGrid = (DragGrid) this.findViewById(R.id.outfit_fit);
		// A transparent selector means touched grid cells show no highlight. Each grid is set
		// separately.
		this.fitGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		this.advanceGrid = (DragGrid) this.findViewById(R.id.outfit_advance);
		this.advanceGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		this.fitText = (TextView) this.findViewById(R.id.outfit_fit_text);
		this.advanceText = (TextView) this.findViewById(R.id.outfit_advance_text);

		this.returnButton.setOnClickListener(new OutfitDetailClickListener(this));
		this.homeButton.setOnClickListener(new OutfitDetailClickListener(this));
		this.settingButton.setOnClickListener(new OutfitDetailClickListener(this));
		// The detail is loaded off the UI thread. The views above must all be bound first, because
		// the loader reads them through the accessors.
		new Thread(new OutfitDetailLoader(this)).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
