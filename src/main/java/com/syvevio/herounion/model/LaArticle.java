/*
 * Maps one article row of the LaArticle table through ORMLite, storing each field marked
 * @DatabaseField as a column named after the field. The row key is id, which the database
 * generates, and aId is kept alongside it as an ordinary column. aTop is the only unmapped field,
 * so its value lives only in memory. The class extends LaArticleVo and adds only fields and their
 * accessors.
 */
package com.syvevio.herounion.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.syvevio.herounion.model.vo.LaArticleVo;

@DatabaseTable(tableName = "LaArticle")
public class LaArticle extends LaArticleVo {
	/**
	 * Java serialization uses this declared value instead of computing one from the class shape,
	 * so adding fields does not by itself make earlier serialized data unreadable.
	 */
	private static final long serialVersionUID = 7884941920186220945L;

	/**
	 * Column names follow field names here, so renaming a mapped field changes the column it reads
	 * and writes.
	 */
	@DatabaseField
	private long aId;
	@DatabaseField
	private String aTitle;// 文章标题
	@DatabaseField
	private int aType;// 文章类型，模型ID
	@DatabaseField
	private String aSrcUrl;
	@DatabaseField
	private String aSrc;
	@DatabaseField
	private String aLitimg;// 文章的图片缩略图
	@DatabaseField
	private String aIntro;// 内容简介
	@DatabaseField
	private String aText;// 文章内容
	/**
	 * Held as text, so a database sort on this column compares characters rather than numbers.
	 */
	@DatabaseField
	private String aPubdate;// 文章添加的时间戳
	@DatabaseField
	private String lastUpdateDate;
	@DatabaseField
	private String lastEditStaff;
	@DatabaseField
	private int aSort;// 排序值
	@DatabaseField
	private int aStatus;// 文章发布状态
	@DatabaseField
	private String laUpdateTime;
	@DatabaseField
	private int version;
	@DatabaseField
	private int versionStatus;
	@DatabaseField
	private String aTags;
	@DatabaseField
	private int subclass;
	@DatabaseField
	private String subclassCaName;
	/**
	 * ORMLite fills this on create, so it reads 0 before that, and update or delete calls locate
	 * the row by it.
	 */
	@DatabaseField(generatedId = true)
	private long id;
	private int aTop;
	

	public long getaId() {
		return aId;
	}

	public void setaId(long aId) {
		this.aId = aId;
	}

	public String getaTitle() {
		return aTitle;
	}

	public void setaTitle(String aTitle) {
		this.aTitle = aTitle;
	}

	public int getaType() {
		return aType;
	}

	public void setaType(int aType) {
		this.aType = aType;
	}

	public String getaSrcUrl() {
		return aSrcUrl;
	}

	public void setaSrcUrl(String aSrcUrl) {
		this.aSrcUrl = aSrcUrl;
	}

	public String getaSrc() {
		return aSrc;
	}

	public void setaSrc(String aSrc) {
		this.aSrc = aSrc;
	}

	public String getaLitimg() {
		return aLitimg;
	}

	public void setaLitimg(String aLitimg) {
		this.aLitimg = aLitimg;
	}

	public String getaIntro() {
		return aIntro;
	}

	public void setaIntro(String aIntro) {
		this.aIntro = aIntro;
	}

	public String getaText() {
		return aText;
	}

	public void setaText(String aText) {
		this.aText = aText;
	}

	public String getaPubdate() {
		return aPubdate;
	}

	public void setaPubdate(String aPubdate) {
		this.aPubdate = aPubdate;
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

	public int getaSort() {
		return aSort;
	}

	public void setaSort(int aSort) {
		this.aSort = aSort;
	}

	public int getaStatus() {
		return aStatus;
	}

	public void setaStatus(int aStatus) {
		this.aStatus = aStatus;
	}

	public String getLaUpdateTime() {
		return laUpdateTime;
	}

	public void setLaUpdateTime(String laUpdateTime) {
		this.laUpdateTime = laUpdateTime;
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

	public String getaTags() {
		return aTags;
	}

	public void setaTags(String aTags) {
		this.aTags = aTags;
	}

	public int getaTop() {
		return aTop;
	}

	public void setaTop(int aTop) {
		this.aTop = aTop;
	}

	public int getSubclass() {
		return subclass;
	}

	public void setSubclass(int subclass) {
		this.subclass = subclass;
	}

	public String getSubclassCaName() {
		return subclassCaName;
	}

	public void setSubclassCaName(String subclassCaName) {
		this.subclassCaName = subclassCaName;
	}

	public long getId() {
		return id;
	}

	/**
	 * Changing the generated key on a stored object makes later ORMLite updates target the row
	 * with the new id.
	 */
	public void setId(long id) {
		this.id = id;
	}
}
