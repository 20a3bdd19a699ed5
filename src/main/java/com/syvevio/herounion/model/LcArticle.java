/*
 * Maps one article category to a row of the LcArticle table through ORMLite, and caParentId links
 * each category to its parent.
 */
package com.syvevio.herounion.model;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "LcArticle")
public class LcArticle implements Serializable {
	/**
	 * The fixed serialVersionUID lets Java serialization keep reading data written before later
	 * field changes.
	 */
	private static final long serialVersionUID = 8070258960545042189L;

	@DatabaseField
	private long caId;// 文章栏目的ID
	@DatabaseField
	private String caName;// 文章栏目名称
	/**
	 * A category whose parent was never set has caParentId 0, the long default.
	 */
	@DatabaseField
	private long caParentId;//父级ID
	@Expose
	@DatabaseField
	private String lastUpdateDate;// 修改时间
	@Expose
	@DatabaseField
	private String lastEditStaff;// 最后编辑者
	@Expose
	@DatabaseField
	private String cUpdateTime;//更新时间
	@Expose
	@DatabaseField
	private int version;//版本
	@Expose
	@DatabaseField
	private int versionStatus;//版本状态

	public long getCaId() {
		return caId;
	}

	public void setCaId(long caId) {
		this.caId = caId;
	}

	public String getCaName() {
		return caName;
	}

	public void setCaName(String caName) {
		this.caName = caName;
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

	public String getcUpdateTime() {
		return cUpdateTime;
	}

	public void setcUpdateTime(String cUpdateTime) {
		this.cUpdateTime = cUpdateTime;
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

	public long getCaParentId() {
		return caParentId;
	}

	public void setCaParentId(long caParentId) {
		this.caParentId = caParentId;
	}
}
