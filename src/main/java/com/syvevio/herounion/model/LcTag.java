/*
 * Maps one article tag to a row of the LcTag table through ORMLite, with ctId as its generated
 * key.
 */
package com.syvevio.herounion.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 文章的标签
 */
@DatabaseTable(tableName = "LcTag")
public class LcTag implements Serializable {
	private static final long serialVersionUID = -6254615286163023461L;

	/**
	 * ORMLite assigns ctId when the tag is created, so a new tag reads 0 here until then.
	 */
	@DatabaseField(generatedId = true)
	private long ctId;// ID
	@DatabaseField
	private String ctName;// 标签的名称
	/**
	 * ctType is a plain int, so it is 0 on any tag whose type was never set.
	 */
	@DatabaseField
	private int ctType;// 标签类型
	@DatabaseField
	private String lastUpdateDate;// 修改时间
	@DatabaseField
	private String lastEditStaff;// 最后编辑者

	public long getCtId() {
		return ctId;
	}

	public void setCtId(long ctId) {
		this.ctId = ctId;
	}

	public String getCtName() {
		return ctName;
	}

	public void setCtName(String ctName) {
		this.ctName = ctName;
	}

	public int getCtType() {
		return ctType;
	}

	public void setCtType(int ctType) {
		this.ctType = ctType;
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

}
