/*
 * ORMLite entity for the LdSummoner table, one row per instance under a database-generated long
 * key. Grade and cooling time, like the descriptive and audit fields, are stored as strings, while
 * the status and the two version fields are ints. ORMLite builds objects through the no-argument
 * constructor, and code can create a partly filled one with the four-argument constructor. The
 * accessors only read and write fields.
 */
package com.syvevio.herounion.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName="LdSummoner")
public class LdSummoner implements Serializable{
	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = 7330935199881650474L;
	
	/**
	 * Assigned by the database on insert and written back by ORMLite after create.
	 */
	@DatabaseField(generatedId=true)
	private long dsId;           //召唤师ID
	@DatabaseField
	private String dsCnName;            //中文名称
	@DatabaseField
	private String dsIcon;              //召唤师图标
	@DatabaseField
	private String dsGrade;             //等级
	/**
	 * Kept as text, so a database comparison on cooling time is by string, e.g. "90" orders after
	 * "120".
	 */
	@DatabaseField
	private String dsCoolingTime;       //冷却时间
	@DatabaseField
	private String dsDes;               //召唤师描述
	@DatabaseField
	private String dsDemoPic;           //范例图片
	@DatabaseField
	private String lastUpdateDate;
	@DatabaseField
	private String lastEditStaff;
	@DatabaseField
	private int dsStatus;
	@DatabaseField
	private String dsUpdateTime;
	@DatabaseField
	private int version;
	@DatabaseField
	private int versionStatus;
	
	/**
	 * Required by ORMLite to create objects for rows it reads from the table.
	 */
	public LdSummoner(){}
	
	/**
	 * Leaves icon, description, demo picture, both audit fields and update time null, and status
	 * and both version fields at 0.
	 */
	public LdSummoner(long dsId,
			String dsCnName,
			String dsGrade,
			String dsCoolingTime){
		this.dsId=dsId;
		this.dsCnName=dsCnName;
		this.dsGrade=dsGrade;
		this.dsCoolingTime=dsCoolingTime;
	}

	public long getDsId() {
		return dsId;
	}

	public void setDsId(long dsId) {
		this.dsId = dsId;
	}

	public String getDsCnName() {
		return dsCnName;
	}

	public void setDsCnName(String dsCnName) {
		this.dsCnName = dsCnName;
	}

	public String getDsIcon() {
		return dsIcon;
	}

	public void setDsIcon(String dsIcon) {
		this.dsIcon = dsIcon;
	}

	public String getDsGrade() {
		return dsGrade;
	}

	public void setDsGrade(String dsGrade) {
		this.dsGrade = dsGrade;
	}

	public String getDsCoolingTime() {
		return dsCoolingTime;
	}

	public void setDsCoolingTime(String dsCoolingTime) {
		this.dsCoolingTime = dsCoolingTime;
	}

	public String getDsDes() {
		return dsDes;
	}

	public void setDsDes(String dsDes) {
		this.dsDes = dsDes;
	}

	public String getDsDemoPic() {
		return dsDemoPic;
	}

	public void setDsDemoPic(String dsDemoPic) {
		this.dsDemoPic = dsDemoPic;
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

	public int getDsStatus() {
		return dsStatus;
	}

	public void setDsStatus(int dsStatus) {
		this.dsStatus = dsStatus;
	}

	public String getDsUpdateTime() {
		return dsUpdateTime;
	}

	public void setDsUpdateTime(String dsUpdateTime) {
		this.dsUpdateTime = dsUpdateTime;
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
}
