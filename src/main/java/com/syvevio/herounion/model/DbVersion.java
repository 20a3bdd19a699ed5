/*
 * Maps the ORMLite table DbVersion, holding a stored version number per row beside an id.
 */
package com.syvevio.herounion.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 数据库版本：打包的数据库带一行 version 1
 */
@DatabaseTable(tableName = "DbVersion")
public class DbVersion implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * generatedId lets the database assign the id on insert, so a new row needs no id set.
	 */
	@DatabaseField(generatedId = true)
	private long id;
	@DatabaseField
	private long version;// 数据库版本

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}
}
