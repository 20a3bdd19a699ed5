/*
 * Detail screen for the hero held in ActivityHeros.selectedHero, with three radio tabs over the
 * material, skills and background panels. onCreate binds the header, icon and stats, then attaches
 * a shared tab listener and navigation listeners. The static accessors, refreshStats, bindSkills
 * and bindBackground let those listener classes reach the private views and fill the other panels.
 */
package com.syvevio.herounion.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.base.ActivityBase;
import com.syvevio.herounion.model.LdHero;

import unnamed.HeroDbTabListener;
import unnamed.HeroDbNavListener;

public class ActivityHeroDb extends ActivityBase {
	private LinearLayout btnReturn, btnHome, btnSetting, layoutMaterial,
			layoutSkills, layoutBg;
	private RadioButton radioMaterial, radioSkills, radioBg;
	private TextView heroLabel, heroTitle;
	private ImageView heroIcon;
	/**
	 * Public so listeners can read it; at creation it is the same object as
	 * ActivityHeros.selectedHero.
	 */
	public LdHero hero = null;

	/**
	 * Created with this during construction, before onCreate assigns the views that the listener
	 * reads through the static getters.
	 */
	CompoundButton.OnCheckedChangeListener checkedListener = new HeroDbTabListener(this);

	/**
	 * Static getters give listener classes access to private fields; they return null before
	 * onCreate.
	 */
	public static RadioButton getRadioMaterial(ActivityHeroDb ad) {
		return ad.radioMaterial;
	}

	public static RadioButton getRadioSkills(ActivityHeroDb ad) {
		return ad.radioSkills;
	}

	public static RadioButton getRadioBg(ActivityHeroDb ad) {
		return ad.radioBg;
	}

	public static LinearLayout getLayoutMaterial(ActivityHeroDb ad) {
		return ad.layoutMaterial;
	}

	public static LinearLayout getLayoutSkills(ActivityHeroDb ad) {
		return ad.layoutSkills;
	}

	public static LinearLayout getLayoutBg(ActivityHeroDb ad) {
		return ad.layoutBg;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.herodb_activity);
		// Read from a static field set by the list screen; it must be non-null here, because it is
		// dereferenced right away below.
		hero = ActivityHeros.selectedHero;
		radioMaterial = (RadioButton) findViewById(R.id.radioButton_material);
		// Checked before any listener is attached, so the initial selection does not fire the tab
		// listener; material starts highlighted and the others plain.
		radioMaterial.setChecked(true);
		radioSkills = (RadioButton) findViewById(R.id.radioButton_skills);
		radioBg = (RadioButton) findViewById(R.id.radioButton_bg);
		radioMaterial
				.setBackgroundResource(R.drawable.hero_dtata_item_selected);
		radioSkills.setBackgroundResource(R.drawable.hero_dtata_item);
		radioBg.setBackgroundResource(R.drawable.hero_dtata_item);
		layoutMaterial = (LinearLayout) findViewById(R.id.hero_material_layout);
		layoutSkills = (LinearLayout) findViewById(R.id.hero_skills_layout);
		layoutBg = (LinearLayout) findViewById(R.id.hero_bg_layout);
		btnReturn = (LinearLayout) findViewById(R.id.btn_return);
		btnHome = (LinearLayout) findViewById(R.id.btn_home);
		btnSetting = (LinearLayout) findViewById(R.id.btn_setting);
		heroLabel = (TextView) findViewById(R.id.hero_label);
		heroIcon = (ImageView) findViewById(R.id.hero_icon);
		heroTitle = (TextView) findViewById(R.id.hero_title);
		// Hands the loader the face value, with a decoded loading bitmap as the placeholder.
		AppContext.imageLoader.displayImage(heroIcon, hero.getDhbFace(), BitmapFactory.decodeResource(getResources(), R.drawable.icon_loading_small));
		heroTitle.setText(hero.getDhbCnTitle() + " - " + hero.getDhbCnName());
		heroLabel.setText(hero.getDhbEnTitle() + " - " + hero.getDhbEnName());

		radioMaterial.setOnCheckedChangeListener(checkedListener);
		radioSkills.setOnCheckedChangeListener(checkedListener);
		radioBg.setOnCheckedChangeListener(checkedListener);
		btnReturn.setOnClickListener(new HeroDbNavListener(this));
		btnHome.setOnClickListener(new HeroDbNavListener(this));
		btnSetting.setOnClickListener(new HeroDbNavListener(this));
		// Only the stats are bound here; skills and background text are filled by the static bind
		// methods.
		bindStats();
	}

	/**
	 * Lets listener classes rerun the private stats binding.
	 */
	public static void refreshStats(ActivityHeroDb ad) {
		ad.bindStats();
	}

	/**
	 * Looks the views up on each call, so it can run again through refreshStats without cached
	 * references.
	 */
	private void bindStats() {
		ProgressBar life = (ProgressBar) findViewById(R.id.hero_life_value_progress);
		ProgressBar pa = (ProgressBar) findViewById(R.id.hero_physical_attacks_progress);
		ProgressBar sa = (ProgressBar) findViewById(R.id.hero_skills_against_progress);
		ProgressBar co = (ProgressBar) findViewById(R.id.hero_operation_difficulty_progress);

		// Base values are strings parsed as decimal integers; for example "7" sets progress 7,
		// while null or non-numeric text throws NumberFormatException.
		life.setProgress(Integer.parseInt(hero.getDhbBaseHealth()));
		pa.setProgress(Integer.parseInt(hero.getDhbBasePhysicalAttack()));
		sa.setProgress(Integer.parseInt(hero.getDhbBaseSkillAttack()));
		co.setProgress(Integer.parseInt(hero.getDhbBaseDifficulty()));

		TextView lable = (TextView) findViewById(R.id.hero_lable_content);
		TextView lifeValue = (TextView) findViewById(R.id.hero_life_value_t);
		TextView magicAviod = (TextView) findViewById(R.id.hero_mana_text_t);
		TextView psAgainst = (TextView) findViewById(R.id.hero_skills_against_text_t);
		TextView attackSpeed = (TextView) findViewById(R.id.hero_attack_speed_text_t);
		TextView defence = (TextView) findViewById(R.id.hero_armor_text_t);
		TextView movingSpeed = (TextView) findViewById(R.id.hero_movement_speed_text_t);
		TextView lifeRecovery = (TextView) findViewById(R.id.hero_life_recovery_text_t);
		TextView magicRecovery = (TextView) findViewById(R.id.hero_magic_recovery_text_t);
		TextView range = (TextView) findViewById(R.id.hero_range_text_t);

		// The remaining values are shown as stored, without parsing.
		lable.setText(hero.getDhbTags());
		lifeValue.setText(hero.getDhbHealth());
		magicAviod.setText(hero.getDhbMonea());
		psAgainst.setText(hero.getDhbAttack());
		attackSpeed.setText(hero.getDhbAttackSpeed());
		defence.setText(hero.getDhbArmor());
		movingSpeed.setText(hero.getDhbMoveSpeed());
		lifeRecovery.setText(hero.getDhbHealthRestore());
		magicRecovery.setText(hero.getDhbMagicResistance());
		range.setText(hero.getDhbRange());

	}

	/**
	 * Fills the five skill rows p, q, w, e and r the same way: plain name, description rendered
	 * from HTML, and the level label cleared.
	 */
	public static void bindSkills(ActivityHeroDb ad) {
		TextView pDesc = (TextView) ad.findViewById(R.id.hero_skill_p); 
		TextView pName = (TextView) ad.findViewById(R.id.hero_p_name);
		TextView pLv = (TextView) ad.findViewById(R.id.hero_p);
		
		pName.setText(ad.hero.getDhspName());
		// Html.fromHtml turns tags in the description into styled text, so raw markup is not
		// shown.
		pDesc.setText(Html.fromHtml(ad.hero.getDhspDes()));
		pLv.setText("");

		
		TextView qDesc = (TextView) ad.findViewById(R.id.hero_skill_q); 
		TextView qName = (TextView) ad.findViewById(R.id.hero_q_name);
		TextView qLv = (TextView) ad.findViewById(R.id.hero_q);
		
		qName.setText(ad.hero.getDhsqName());
		qDesc.setText(Html.fromHtml(ad.hero.getDhsqDes()));
		qLv.setText("");

		
		TextView wDesc = (TextView) ad.findViewById(R.id.hero_skill_w); 
		TextView wName = (TextView) ad.findViewById(R.id.hero_w_name);
		TextView wLv = (TextView) ad.findViewById(R.id.hero_w);
		
		wName.setText(ad.hero.getDhswName());
		wDesc.setText(Html.fromHtml(ad.hero.getDhswDes()));
		wLv.setText("");

		
		TextView eDesc = (TextView) ad.findViewById(R.id.hero_skill_e); 
		TextView eName = (TextView) ad.findViewById(R.id.hero_e_name);
		TextView eLv = (TextView) ad.findViewById(R.id.hero_e);
		
		eName.setText(ad.hero.getDhseName());
		eDesc.setText(Html.fromHtml(ad.hero.getDhseDes()));
		eLv.setText("");

		
		TextView rDesc = (TextView) ad.findViewById(R.id.hero_skill_r); 
		TextView rName = (TextView) ad.findViewById(R.id.hero_r_name);
		TextView rLv = (TextView) ad.findViewById(R.id.hero_r);
		
		rName.setText(ad.hero.getDhsrName());
		rDesc.setText(Html.fromHtml(ad.hero.getDhsrDes()));
		rLv.setText("");   
}

	/**
	 * The background story is stored as HTML and rendered through Html.fromHtml.
	 */
	public static void bindBackground(ActivityHeroDb ad) {
		TextView bgtx = (TextView) ad.findViewById(R.id.hero_bg_text);
		bgtx.setText(Html.fromHtml(ad.hero.getDhbContext()));
	}
}
