/*
 * Generic ORMLite data access: every method opens a fresh SQLiteHelperOrm on the application
 * context, gets the Dao for the entity class, runs one operation and closes the helper in a
 * finally block. A SQLException is printed and turned into a fallback value that differs by
 * method: -1 for counts, false, an empty list or null. The two fuzzy methods run raw LIKE queries
 * against fixed tables and build model objects from column positions.
 */
package com.syvevio.herounion.database;

import android.content.ContentValues;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.syvevio.herounion.model.LdHero;
import com.syvevio.herounion.model.LdProps;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * @describe 数据库 操作 逻辑
 * 
 */

public class DbHelper<T> {

	/**
	 * Returns the row count from Dao.create, which is 1 when the insert succeeds. The Dao is
	 * chosen from the object's runtime class.
	 */
	public int create(T t) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		try {
			return helper.getDao((Class<T>) t.getClass()).create(t);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}
		return -1;
	}

	/**
	 * True when at least one row matches every field-value pair in the map. A query error also
	 * gives false.
	 */
	public boolean exists(T t, Map<String, Object> fieldValues) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		try {
			List<T> list = helper.getDao((Class<T>) t.getClass())
					.queryForFieldValues(fieldValues);
			if (list.size() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}
		return false;
	}
	

	/**
	 * Inserts only when no row matches fieldValues. A result of -1 means either that a match
	 * already exists or that an error occurred, so the two cases cannot be told apart from the
	 * result.
	 */
	public int createIfNotExists(T t, Map<String, Object> fieldValues) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		try {
			Dao<T, Object> dao = helper.getDao((Class<T>) t.getClass());
			List<T> list = dao.queryForFieldValues(fieldValues);
			if (list.size() > 0) {
				return -1;
			} else {
				return dao.create(t);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}
		return -1;
	}

	/**
	 * An empty list comes back both when nothing matches and on an error.
	 */
	public List<T> queryForEq(Class<T> clazz, String fieldName, Object value) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		try {
			Dao<T, Object> dao = helper.getDao(clazz);
			return dao.queryForEq(fieldName, value);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}
		return new ArrayList<T>();
	}

	/**
	 * Unlike queryForEq and queryForAll, this returns null on error, so callers must check for
	 * null.
	 */
	public List<T> queryFileValue(Class<T> clazz,
			Map<String, Object> fieldValues) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		try {
			Dao<T, Object> dao = helper.getDao(clazz);
			return dao.queryForFieldValues(fieldValues);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}
		return null;
	}

	/**
	 * ORMLite deletes by the object's id field. The result is the number of rows removed.
	 */
	public int remove(T t) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		try {
			return helper.getDao((Class<T>) t.getClass()).delete(t);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}
		return -1;
	}

	public int update(Class<T> t, ContentValues cv, String whereCase,
			Object whereArgs) {
		return -1;
	}

	/**
	 * Updates the row with the same id as t, writing all of its mapped fields. Returns the number
	 * of rows changed, or -1.
	 */
	public int update(T t) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		try {
			return helper.getDao((Class<T>) t.getClass()).update(t);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}
		return -1;
	}

	/**
	 * Falls back to an empty list on error. checkDbVersion in DBManager treats that the same as an
	 * empty table.
	 */
	public List<T> queryForAll(Class<T> clazz) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		try {
			Dao<T, Object> dao = helper.getDao(clazz);
			return dao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}
		return new ArrayList<T>();
	}

	public List<LdProps> fuzzyProps(Class<T> clazz, String keyword) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		// Filled from the result iterator. The Dao for clazz only supplies the connection for the
		// raw query.
		List<LdProps> list = new ArrayList<LdProps>();
		try {
			Dao<T, Object> dao = helper.getDao(clazz);
			// The SQL always reads the LdProps table, whatever clazz is. keyword is wrapped in '%' on
			// both sides, so "ab" matches any dpTags containing "ab". A '%' or '_' inside keyword acts
			// as a wildcard.
			GenericRawResults<LdProps> results = dao
					.queryRaw(
							"select * from LdProps as t where t.dpTags like ?",
							new RawRowMapper<LdProps>() {

								@Override
								public LdProps mapRow(String[] columnNames,
										String[] resultColumns) {
									// Depends on the column order of select *: columns 0 to 13 are
									// passed as strings and 14 to 18 are parsed as ints. A null or
									// non-numeric value there throws NumberFormatException, and the
									// method then returns null.
									LdProps props = new LdProps(resultColumns[0],resultColumns[1],
											resultColumns[2],
											resultColumns[3],
											resultColumns[4],
											resultColumns[5],resultColumns[6],
											resultColumns[7],
											resultColumns[8],
											resultColumns[9],resultColumns[10],resultColumns[11],resultColumns[12],
											resultColumns[13],Integer.parseInt(resultColumns[14]),Integer.parseInt(resultColumns[15]),
											Integer.parseInt(resultColumns[16]),Integer.parseInt(resultColumns[17]),Integer.parseInt(resultColumns[18])
											);
									return props;
								}
							}, "%" + keyword + "%");
			// Closing results in an inner finally releases the cursor even when mapping a row
			// throws part way. The outer catch then returns null and discards any rows already
			// read.
			try {
				for (LdProps props : results) {
					list.add(props);
				}
			} finally {
				results.close();
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}
		// Returns null on failure, not an empty list.
		return null;
	}

	public List<LdHero> fuzzyHero(Class<T> clazz, String keyword) {
		SQLiteHelperOrm helper = new SQLiteHelperOrm();
		List<LdHero> list = new ArrayList<LdHero>();
		try {
			Dao<T, Object> dao = helper.getDao(clazz);
			// Always queries the LdHero table, matching keyword anywhere in dhbTags as in fuzzyProps.
			GenericRawResults<LdHero> results = dao
					.queryRaw(
							"select * from LdHero as t where t.dhbTags like ?",
							new RawRowMapper<LdHero>() {

								@Override
								public LdHero mapRow(String[] columnNames,
										String[] resultColumns) {
									// Positional mapping as in fuzzyProps, but wider: columns 0 to
									// 58 go in as strings and columns 59 to 66 are parsed as ints.
									// A null or non-numeric value in those columns makes the
									// method return null.
									LdHero hero = new LdHero(resultColumns[0],
											resultColumns[1],
											resultColumns[2],
											resultColumns[3],
											resultColumns[4],
											resultColumns[5],
											resultColumns[6],
											resultColumns[7],
											resultColumns[8],
											resultColumns[9],
											resultColumns[10],
											resultColumns[11],
											resultColumns[12],
											resultColumns[13],
											resultColumns[14],
											resultColumns[15],
											resultColumns[16],
											resultColumns[17],
											resultColumns[18],
											resultColumns[19],
											resultColumns[20],
											resultColumns[21],
											resultColumns[22],
											resultColumns[23],
											resultColumns[24],
											resultColumns[25],
											resultColumns[26],
											resultColumns[27],
											resultColumns[28],
											resultColumns[29],
											resultColumns[30],
											resultColumns[31],
											resultColumns[32],
											resultColumns[33],
											resultColumns[34],
											resultColumns[35],
											resultColumns[36],
											resultColumns[37],
											resultColumns[38],
											resultColumns[39],
											resultColumns[40],
											resultColumns[41],
											resultColumns[42],
											resultColumns[43],
											resultColumns[44],
											resultColumns[45],
											resultColumns[46],
											resultColumns[47],
											resultColumns[48],
											resultColumns[49],
											resultColumns[50],
											resultColumns[51],
											resultColumns[52],
											resultColumns[53],
											resultColumns[54],
											resultColumns[55],
											resultColumns[56],
											resultColumns[57],
											resultColumns[58],
											Integer.parseInt(resultColumns[59]),
											Integer.parseInt(resultColumns[60]),
											Integer.parseInt(resultColumns[61]),
											Integer.parseInt(resultColumns[62]),
											Integer.parseInt(resultColumns[63]),
											Integer.parseInt(resultColumns[64]),
											Integer.parseInt(resultColumns[65]),
											Integer.parseInt(resultColumns[66]));
									return hero;
								}
							}, "%" + keyword + "%");
			try {
				for (LdHero hero : results) {
					list.add(hero);
				}
			} finally {
				results.close();
			}
			return list;
		} catch (Exception e) {
			// Catches Exception, not only SQLException, so parse failures inside mapRow also end
			// here.
			e.printStackTrace();
		} finally {
			helper.close();
		}
		return null;
	}
}
