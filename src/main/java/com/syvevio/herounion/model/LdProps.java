/*
 * ORMLite entity for the LdProps table, where each instance is one row with a database-generated
 * long key and one column per annotated field. Prices, tags, units, expressions and timestamps are
 * all kept as plain strings, so any parsing or arithmetic happens outside this class. ORMLite
 * creates instances through the no-argument constructor when reading rows. Code can also build
 * them with either argument constructor. The getters and setters only read and write the fields.
 */
package com.syvevio.herounion.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName="LdProps")
public class LdProps implements Serializable{
	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 2296766293740389034L;
	
	/**
	 * The database assigns this key on insert and ORMLite writes it back into the field after
	 * create, so a new object can leave it at zero.
	 */
	@DatabaseField(generatedId=true)
	private long dpId;
	@DatabaseField
	private String dpName;
	@DatabaseField
	private int dpType;
	/**
	 * Both prices are stored as text rather than numbers, so ordering or comparing them in a query
	 * is lexical, e.g. "100" sorts before "20".
	 */
	@DatabaseField
	private String dpSynthesisPrice;
	@DatabaseField
	private String dpBuyPrice;
	@DatabaseField
	private String dpEnName;//英文名称
	@DatabaseField
	private String dpTags;//标签
	@DatabaseField
	private String dpDes;
	@DatabaseField
	private String dpIcon;//道具图标
	@DatabaseField
	private String dpSynthesisUnit;//合成单位
	/**
	 * Each expression sits in its own column beside its unit field, and nothing in this class
	 * keeps the pair consistent, so code that changes one should change the other.
	 */
	@DatabaseField
	private String expDpSynthesisUnit;//合成表达式
	@DatabaseField
	private String dpUpgradeUnit;//升级单位
	@DatabaseField
	private String expDpUpgradeUnit;//升级表达式
	@DatabaseField
	private int dpStatus;
	@DatabaseField
	private String lastUpdateDate;
	@DatabaseField
	private String lastEditStaff;
	@DatabaseField
	private String dpUpdateTime;
	@DatabaseField
	private int version;
	@DatabaseField
	private int versionStatus;
	
	/**
	 * ORMLite needs this no-argument constructor to create objects for the rows it reads, so
	 * removing it breaks every query on this table.
	 */
	public LdProps(){}
	
	/**
	 * Arguments are matched by position in an order that differs from the field order, and
	 * fourteen of them are Strings, so two swapped arguments still compile; check call sites
	 * against this signature, not against the field list.
	 */
	public LdProps(String dpBuyPrice,
			String dpDes,
			String dpEnName,
			String dpIcon,
			String lastUpdateDate,
			String dpName,
			String lastEditStaff,
			String dpSynthesisPrice,
			String dpSynthesisUnit,
			String dpTags,
			String expDpUpgradeUnit,
			String dpUpdateTime,
			String dpUpgradeUnit,
			String expDpSynthesisUnit,
			long dpId,
			int dpStatus,
			int dpType,
			int version,
			int versionStatus)
	{
		this.dpId=dpId;
		this.dpName=dpName;
		this.dpEnName=dpEnName;
		this.dpType=dpType;
		this.dpSynthesisPrice=dpSynthesisPrice;
		this.dpBuyPrice=dpBuyPrice;
		this.dpTags=dpTags;
		this.dpDes=dpDes;
		this.dpIcon=dpIcon;
		this.dpSynthesisUnit=dpSynthesisUnit;
		this.expDpSynthesisUnit=expDpSynthesisUnit;
		this.dpUpgradeUnit=dpUpgradeUnit;
		this.expDpUpgradeUnit=expDpUpgradeUnit;
		this.dpStatus=dpStatus;
		this.lastUpdateDate=lastUpdateDate;
		this.lastEditStaff=lastEditStaff;
		this.dpUpdateTime=dpUpdateTime;
		this.version=version;
		this.versionStatus=versionStatus;
	}

	public long getDpId() {
		return dpId;
	}

	/**
	 * Sets only the key, name, type and both prices; every other String field stays null and the
	 * remaining int fields stay 0.
	 */
	public LdProps(long dpId, String dpName, int dpType, String dpSynthesisPrice, String dpBuyPrice) {
		this.dpId = dpId;
		this.dpName = dpName;
		this.dpType = dpType;
		this.dpSynthesisPrice = dpSynthesisPrice;
		this.dpBuyPrice = dpBuyPrice;
	}

	public void setDpId(long dpId) {
		this.dpId = dpId;
	}

	public String getDpName() {
		return dpName;
	}

	public void setDpName(String dpName) {
		this.dpName = dpName;
	}

	public int getDpType() {
		return dpType;
	}

	public void setDpType(int dpType) {
		this.dpType = dpType;
	}

	public String getDpSynthesisPrice() {
		return dpSynthesisPrice;
	}

	public void setDpSynthesisPrice(String dpSynthesisPrice) {
		this.dpSynthesisPrice = dpSynthesisPrice;
	}

	public String getDpBuyPrice() {
		return dpBuyPrice;
	}

	public void setDpBuyPrice(String dpBuyPrice) {
		this.dpBuyPrice = dpBuyPrice;
	}

	public String getDpDes() {
		return dpDes;
	}

	public void setDpDes(String dpDes) {
		this.dpDes = dpDes;
	}

	public String getDpSynthesisUnit() {
		return dpSynthesisUnit;
	}

	public void setDpSynthesisUnit(String dpSynthesisUnit) {
		this.dpSynthesisUnit = dpSynthesisUnit;
	}

	public String getDpUpgradeUnit() {
		return dpUpgradeUnit;
	}

	public void setDpUpgradeUnit(String dpUpgradeUnit) {
		this.dpUpgradeUnit = dpUpgradeUnit;
	}

	public String getLastUpdateDate() {
		return lastUpdateDate;
	}

	public void setLastUpdateDate(String lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	public String getLastEditStaff() {
		return lastEditStaff;
	}

	public void setLastEditStaff(String lastEditStaff) {
		this.lastEditStaff = lastEditStaff;
	}

	public int getDpStatus() {
		return dpStatus;
	}

	public void setDpStatus(int dpStatus) {
		this.dpStatus = dpStatus;
	}

	public String getDpUpdateTime() {
		return dpUpdateTime;
	}

	public void setDpUpdateTime(String dpUpdateTime) {
		this.dpUpdateTime = dpUpdateTime;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getVersionStatus() {
		return versionStatus;
	}

	public void setVersionStatus(int versionStatus) {
		this.versionStatus = versionStatus;
	}

	public String getDpEnName() {
		return dpEnName;
	}

	public void setDpEnName(String dpEnName) {
		this.dpEnName = dpEnName;
	}

	public String getDpTags() {
		return dpTags;
	}

	public void setDpTags(String dpTags) {
		this.dpTags = dpTags;
	}

	public String getDpIcon() {
		return dpIcon;
	}

	public void setDpIcon(String dpIcon) {
		this.dpIcon = dpIcon;
	}

	public String getExpDpSynthesisUnit() {
		return expDpSynthesisUnit;
	}

	public void setExpDpSynthesisUnit(String expDpSynthesisUnit) {
		this.expDpSynthesisUnit = expDpSynthesisUnit;
	}

	public String getExpDpUpgradeUnit() {
		return expDpUpgradeUnit;
	}

	public void setExpDpUpgradeUnit(String expDpUpgradeUnit) {
		this.expDpUpgradeUnit = expDpUpgradeUnit;
	}
}
