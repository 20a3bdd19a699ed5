/*
 * Maps one hero record to the ORMLite table LdHero, one column per annotated field, and carries it
 * between the database, Gson and the rest of the program. ORMLite builds instances through the
 * no-argument constructor and, because no field asks for getter and setter access, reads and
 * writes the fields directly by reflection. That means the accessors below only serve application
 * code. Most values, numeric-looking stats included, are kept as Strings and passed through
 * unchanged; no method here checks, converts or derives anything. Next to the hero's own columns
 * sit five parallel groups of six skill columns, plus bookkeeping columns for update time, editor
 * and version.
 */
package com.syvevio.herounion.model;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.syvevio.herounion.model.vo.LdHeroBaseVo;

/**
 * LdHero entity.
 */
@DatabaseTable(tableName = "LdHero")
public class LdHero extends LdHeroBaseVo {

	/**
	 * Primary key that the database generates on insert. After an ORMLite create call, the
	 * generated value is written back into this field, so the same object can then be updated or
	 * deleted by id.
	 */
	@DatabaseField(generatedId = true)
	private long dhbId;
	@DatabaseField
	private String dhbCnTitle;
	@DatabaseField
	private String dhbCnName;
	/**
	 * This and the other three *Buying columns are primitive ints. An unset value is stored as 0
	 * rather than null, so a missing value cannot be told apart from a real 0.
	 */
	@DatabaseField
	private int dhbEnBuying;
	@DatabaseField
	private int dhbEnRmbBuying;
	@DatabaseField
	private String dhbEnTitle;
	@DatabaseField
	private String dhbEnName;
	@DatabaseField
	private String dhbFace;
	@Expose
	@DatabaseField
	private int dhbSex;
	@DatabaseField
	private String dhbType;
	@DatabaseField
	private int dhbCnBuying;
	@DatabaseField
	private int dhbCnRmbBuying;
	/**
	 * The base ratings and the stat columns that follow are Strings, so the database compares them
	 * as text. For example, ordering by dhbHealth puts "100" before "95" because '1' sorts before
	 * '9'. Any arithmetic on these values needs the caller to parse them first.
	 */
	@DatabaseField
	private String dhbBaseHealth;
	@DatabaseField
	private String dhbBasePhysicalAttack;
	@DatabaseField
	private String dhbBaseSkillAttack;
	@DatabaseField
	private String dhbBaseDifficulty;
	@DatabaseField
	private String dhbHealth;
	@DatabaseField
	private String dhbAttack;
	@DatabaseField
	private String dhbHealthRestore;
	@DatabaseField
	private String dhbArmor;
	@DatabaseField
	private String dhbRange;
	@DatabaseField
	private String dhbMonea;
	@DatabaseField
	private String dhbAttackSpeed;
	@DatabaseField
	private String dhbMoneaRestore;
	@DatabaseField
	private String dhbMagicResistance;
	@DatabaseField
	private String dhbMoveSpeed;
	@DatabaseField
	private String dhbRecommendEquipment;
	@DatabaseField
	private String dhbUseSkill;
	@DatabaseField
	private String dhbCompeteSkill;
	@DatabaseField
	private String dhbTags;
	@DatabaseField
	private String dhbStatus;

	/**
	 * The five dhs* groups (dhsq, dhsw, dhse, dhsr, dhsp) each repeat the same six columns: name,
	 * description, cooling time, conjure expend, conjure range and icon. A new column in one group
	 * needs its own field, long-constructor parameter and accessor pair. The other four groups
	 * stay separate columns and are not touched.
	 */
	@DatabaseField
	private String dhsqName;
	@DatabaseField
	private String dhsqDes;
	@DatabaseField
	private String dhsqCoolingTime;
	@DatabaseField
	private String dhsqConjureExpend;
	@DatabaseField
	private String dhsqConjureRange;
	@DatabaseField
	private String dhsqIcon;

	@DatabaseField
	private String dhswName;
	@DatabaseField
	private String dhswDes;
	@DatabaseField
	private String dhswCoolingTime;
	@DatabaseField
	private String dhswConjureExpend;
	@DatabaseField
	private String dhswConjureRange;
	@DatabaseField
	private String dhswIcon;

	@DatabaseField
	private String dhseName;
	@DatabaseField
	private String dhseDes;
	@DatabaseField
	private String dhseCoolingTime;
	@DatabaseField
	private String dhseConjureExpend;
	@DatabaseField
	private String dhseConjureRange;
	@DatabaseField
	private String dhseIcon;

	@DatabaseField
	private String dhsrName;
	@DatabaseField
	private String dhsrDes;
	@DatabaseField
	private String dhsrCoolingTime;
	@DatabaseField
	private String dhsrConjureExpend;
	@DatabaseField
	private String dhsrConjureRange;
	@DatabaseField
	private String dhsrIcon;

	@DatabaseField
	private String dhspName;
	@DatabaseField
	private String dhspDes;
	@DatabaseField
	private String dhspCoolingTime;
	@DatabaseField
	private String dhspConjureExpend;
	@DatabaseField
	private String dhspConjureRange;
	@DatabaseField
	private String dhspIcon;
	@DatabaseField
	private String dhbContext;
	/**
	 * lastUpdateDate and dhUpdateTime are plain text columns that nothing in this class fills in.
	 * Whoever saves the entity has to set them, and their format is whatever that caller writes.
	 */
	@DatabaseField
	private String lastUpdateDate;
	@DatabaseField
	private String dhUpdateTime;
	@DatabaseField
	private String lastEditStaff;
	/**
	 * version and versionStatus are ordinary columns, not ORMLite version fields (no version =
	 * true). ORMLite therefore neither checks nor increments them on update, and two concurrent
	 * saves simply overwrite each other.
	 */
	@Expose
	@DatabaseField
	private int version;
	@Expose
	@DatabaseField
	private int versionStatus;

	/**
	 * When an instance goes through Java serialization, this value is compared on reading.
	 * Changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -291766325701265497L;

	/**
	 * Needed by ORMLite to build an object for each row it loads. Every field keeps its Java
	 * default (null or 0) until the columns are copied in.
	 */
	public LdHero() {
	}

	/**
	 * Takes every column, but the parameters are not in field order. They run roughly
	 * alphabetically through the Strings, and the ints and the long come last. For example,
	 * dhswName is the 15th argument, between dhbContext and dhbEnName, while the other dhsw fields
	 * are spread further along. Most parameters are Strings, so passing two of them in swapped
	 * positions still compiles and silently stores values in the wrong columns. Callers must match
	 * this exact order.
	 */
	public LdHero(String dhUpdateTime, String dhbArmor, String dhbAttack,
			String dhbAttackSpeed, String dhbBaseDifficulty,
			String dhbBaseHealth, String dhbBasePhysicalAttack,
			String dhbBaseSkillAttack, String lastUpdateDate,
			String dhbCnName, String lastEditStaff,
			String dhbCnTitle, String dhbCompeteSkill, String dhbContext,
			String dhswName, String dhbEnName, String dhswIcon,
			String dhbEnTitle, String dhbFace, String dhbHealth,
			String dhbHealthRestore, String dhswDes, String dhbMagicResistance,
			String dhbMonea, String dhbMoneaRestore, String dhbMoveSpeed,
			String dhbRange, String dhbRecommendEquipment,
			String dhswCoolingTime, String dhbStatus, String dhbTags,
			String dhbType, String dhbUseSkill, String dhseConjureExpend,
			String dhseConjureRange, String dhseCoolingTime, String dhseDes,
			String dhseIcon, String dhseName, String dhspConjureExpend,
			String dhspConjureRange, String dhspCoolingTime, String dhspDes,
			String dhspIcon, String dhspName, String dhsqConjureExpend,
			String dhsqConjureRange, String dhsqCoolingTime, String dhsqDes,
			String dhsqIcon, String dhsqName, String dhsrConjureExpend,
			String dhsrConjureRange, String dhsrCoolingTime, String dhsrDes,
			String dhsrIcon, String dhsrName, String dhswConjureExpend,
			String dhswConjureRange, int dhbSex, long dhbId,
			int dhbEnRmbBuying, int dhbEnBuying, int dhbCnRmbBuying,
			int dhbCnBuying, int version, int versionStatus) {
		// Assignments follow the field grouping, not the parameter list. When a column is added or
		// removed, both lists have to be checked by name.
		this.dhbId = dhbId;
		this.dhbCnTitle = dhbCnTitle;
		this.dhbCnName = dhbCnName;
		this.dhbEnTitle = dhbEnTitle;
		this.dhbEnName = dhbEnName;
		this.dhbFace = dhbFace;
		this.dhbSex = dhbSex;
		this.dhbType = dhbType;
		this.dhbCnBuying = dhbCnBuying;
		this.dhbCnRmbBuying = dhbCnRmbBuying;
		this.dhbEnBuying = dhbEnBuying;
		this.dhbEnRmbBuying = dhbEnRmbBuying;

		this.dhbBaseHealth = dhbBaseHealth;
		this.dhbBasePhysicalAttack = dhbBasePhysicalAttack;
		this.dhbBaseSkillAttack = dhbBaseSkillAttack;
		this.dhbBaseDifficulty = dhbBaseDifficulty;

		this.dhbHealth = dhbHealth;
		this.dhbAttack = dhbAttack;
		this.dhbHealthRestore = dhbHealthRestore;
		this.dhbArmor = dhbArmor;
		this.dhbRange = dhbRange;
		this.dhbMonea = dhbMonea;
		this.dhbAttackSpeed = dhbAttackSpeed;
		this.dhbMoneaRestore = dhbMoneaRestore;
		this.dhbMagicResistance = dhbMagicResistance;
		this.dhbMoveSpeed = dhbMoveSpeed;

		this.dhbRecommendEquipment = dhbRecommendEquipment;

		this.dhbUseSkill = dhbUseSkill;
		this.dhbCompeteSkill = dhbCompeteSkill;
		this.dhbTags = dhbTags;
		this.dhbStatus = dhbStatus;

		this.dhsqName = dhsqName;
		this.dhsqDes = dhsqDes;
		this.dhsqCoolingTime = dhsqCoolingTime;
		this.dhsqConjureExpend = dhsqConjureExpend;
		this.dhsqConjureRange = dhsqConjureRange;
		this.dhsqIcon = dhsqIcon;

		this.dhswName = dhswName;
		this.dhswDes = dhswDes;
		this.dhswCoolingTime = dhswCoolingTime;
		this.dhswConjureExpend = dhswConjureExpend;
		this.dhswConjureRange = dhswConjureRange;
		this.dhswIcon = dhswIcon;

		this.dhseName = dhseName;
		this.dhseDes = dhseDes;
		this.dhseCoolingTime = dhseCoolingTime;
		this.dhseConjureExpend = dhseConjureExpend;
		this.dhseConjureRange = dhseConjureRange;
		this.dhseIcon = dhseIcon;

		this.dhsrName = dhsrName;
		this.dhsrDes = dhsrDes;
		this.dhsrCoolingTime = dhsrCoolingTime;
		this.dhsrConjureExpend = dhsrConjureExpend;
		this.dhsrConjureRange = dhsrConjureRange;
		this.dhsrIcon = dhsrIcon;

		this.dhspName = dhspName;
		this.dhspDes = dhspDes;
		this.dhspCoolingTime = dhspCoolingTime;
		this.dhspConjureExpend = dhspConjureExpend;
		this.dhspConjureRange = dhspConjureRange;
		this.dhspIcon = dhspIcon;

		this.dhbContext = dhbContext;

		this.lastUpdateDate = lastUpdateDate;
		this.dhUpdateTime = dhUpdateTime;
		this.lastEditStaff = lastEditStaff;

		this.version = version;
		this.versionStatus = versionStatus;

	}

	/**
	 * Sets only the id, the two Cn names and the two En buying values. Every other String stays
	 * null and every other int stays 0. An instance built this way and then saved or updated
	 * through ORMLite writes those nulls and zeros over the stored columns.
	 */
	public LdHero(long dhbId, String dhbCnTitle, String dhbCnName,
			int dhbEnBuying, int dhbEnRmbBuying) {
		this.dhbId = dhbId;
		this.dhbCnTitle = dhbCnTitle;
		this.dhbCnName = dhbCnName;
		this.dhbEnBuying = dhbEnBuying;
		this.dhbEnRmbBuying = dhbEnRmbBuying;
	}

	/**
	 * Returns 0 until the row has been created or the id has been set, because the field is a
	 * primitive long.
	 */
	public long getDhbId() {
		return this.dhbId;
	}

	/**
	 * ORMLite update and delete locate the row by this id. Changing it on a loaded entity makes a
	 * later update or delete act on the row with the new id instead of the original one.
	 */
	public void setDhbId(long dhbId) {
		this.dhbId = dhbId;
	}

	public String getDhbCnTitle() {
		return this.dhbCnTitle;
	}

	public void setDhbCnTitle(String dhbCnTitle) {
		this.dhbCnTitle = dhbCnTitle;
	}

	public String getDhbCnName() {
		return this.dhbCnName;
	}

	public void setDhbCnName(String dhbCnName) {
		this.dhbCnName = dhbCnName;
	}

	public String getDhbEnTitle() {
		return this.dhbEnTitle;
	}

	public void setDhbEnTitle(String dhbEnTitle) {
		this.dhbEnTitle = dhbEnTitle;
	}

	public String getDhbEnName() {
		return this.dhbEnName;
	}

	public void setDhbEnName(String dhbEnName) {
		this.dhbEnName = dhbEnName;
	}

	public String getDhbFace() {
		return this.dhbFace;
	}

	public void setDhbFace(String dhbFace) {
		this.dhbFace = dhbFace;
	}

	/**
	 * Any int is accepted. Nothing in this class attaches a meaning to particular values or limits
	 * their range.
	 */
	public int getDhbSex() {
		return this.dhbSex;
	}

	public void setDhbSex(int dhbSex) {
		this.dhbSex = dhbSex;
	}

	public String getDhbType() {
		return this.dhbType;
	}

	public void setDhbType(String dhbType) {
		this.dhbType = dhbType;
	}

	public int getDhbCnBuying() {
		return this.dhbCnBuying;
	}

	public void setDhbCnBuying(int dhbCnBuying) {
		this.dhbCnBuying = dhbCnBuying;
	}

	public int getDhbEnBuying() {
		return this.dhbEnBuying;
	}

	public void setDhbEnBuying(int dhbEnBuying) {
		this.dhbEnBuying = dhbEnBuying;
	}

	/**
	 * Returns the stored text as it is. The value is not converted to a number here, so "abc"
	 * comes back unchanged.
	 */
	public String getDhbBaseHealth() {
		return this.dhbBaseHealth;
	}

	public void setDhbBaseHealth(String dhbBaseHealth) {
		this.dhbBaseHealth = dhbBaseHealth;
	}

	public String getDhbBasePhysicalAttack() {
		return this.dhbBasePhysicalAttack;
	}

	public void setDhbBasePhysicalAttack(String dhbBasePhysicalAttack) {
		this.dhbBasePhysicalAttack = dhbBasePhysicalAttack;
	}

	public String getDhbBaseSkillAttack() {
		return this.dhbBaseSkillAttack;
	}

	public void setDhbBaseSkillAttack(String dhbBaseSkillAttack) {
		this.dhbBaseSkillAttack = dhbBaseSkillAttack;
	}

	public String getDhbBaseDifficulty() {
		return this.dhbBaseDifficulty;
	}

	public void setDhbBaseDifficulty(String dhbBaseDifficulty) {
		this.dhbBaseDifficulty = dhbBaseDifficulty;
	}

	public String getDhbHealth() {
		return this.dhbHealth;
	}

	public void setDhbHealth(String dhbHealth) {
		this.dhbHealth = dhbHealth;
	}

	public String getDhbAttack() {
		return this.dhbAttack;
	}

	public void setDhbAttack(String dhbAttack) {
		this.dhbAttack = dhbAttack;
	}

	public String getDhbHealthRestore() {
		return this.dhbHealthRestore;
	}

	public void setDhbHealthRestore(String dhbHealthRestore) {
		this.dhbHealthRestore = dhbHealthRestore;
	}

	public String getDhbArmor() {
		return this.dhbArmor;
	}

	public void setDhbArmor(String dhbArmor) {
		this.dhbArmor = dhbArmor;
	}

	public String getDhbRange() {
		return this.dhbRange;
	}

	public void setDhbRange(String dhbRange) {
		this.dhbRange = dhbRange;
	}

	public String getDhbMonea() {
		return this.dhbMonea;
	}

	public void setDhbMonea(String dhbMonea) {
		this.dhbMonea = dhbMonea;
	}

	public String getDhbAttackSpeed() {
		return this.dhbAttackSpeed;
	}

	public void setDhbAttackSpeed(String dhbAttackSpeed) {
		this.dhbAttackSpeed = dhbAttackSpeed;
	}

	public String getDhbMoneaRestore() {
		return this.dhbMoneaRestore;
	}

	public void setDhbMoneaRestore(String dhbMoneaRestore) {
		this.dhbMoneaRestore = dhbMoneaRestore;
	}

	public String getDhbMagicResistance() {
		return this.dhbMagicResistance;
	}

	public void setDhbMagicResistance(String dhbMagicResistance) {
		this.dhbMagicResistance = dhbMagicResistance;
	}

	public String getDhbMoveSpeed() {
		return this.dhbMoveSpeed;
	}

	public void setDhbMoveSpeed(String dhbMoveSpeed) {
		this.dhbMoveSpeed = dhbMoveSpeed;
	}

	/**
	 * The recommended equipment is held as a single String. Any list structure inside it is
	 * whatever the writer put there; it is not split here.
	 */
	public String getDhbRecommendEquipment() {
		return this.dhbRecommendEquipment;
	}

	public void setDhbRecommendEquipment(String dhbRecommendEquipment) {
		this.dhbRecommendEquipment = dhbRecommendEquipment;
	}

	public String getDhbUseSkill() {
		return this.dhbUseSkill;
	}

	public void setDhbUseSkill(String dhbUseSkill) {
		this.dhbUseSkill = dhbUseSkill;
	}

	public String getDhbCompeteSkill() {
		return this.dhbCompeteSkill;
	}

	public void setDhbCompeteSkill(String dhbCompeteSkill) {
		this.dhbCompeteSkill = dhbCompeteSkill;
	}

	public String getDhbContext() {
		return this.dhbContext;
	}

	public void setDhbContext(String dhbContext) {
		this.dhbContext = dhbContext;
	}

	public String getLastUpdateDate() {
		return this.lastUpdateDate;
	}

	public void setLastUpdateDate(String lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	public String getLastEditStaff() {
		return this.lastEditStaff;
	}

	public void setLastEditStaff(String lastEditStaff) {
		this.lastEditStaff = lastEditStaff;
	}

	/**
	 * dhbStatus is free text. No set of allowed values is enforced by this class or by the column
	 * mapping.
	 */
	public String getDhbStatus() {
		return this.dhbStatus;
	}

	public void setDhbStatus(String dhbStatus) {
		this.dhbStatus = dhbStatus;
	}

	public int getDhbCnRmbBuying() {
		return this.dhbCnRmbBuying;
	}

	public void setDhbCnRmbBuying(int dhbCnRmbBuying) {
		this.dhbCnRmbBuying = dhbCnRmbBuying;
	}

	public int getDhbEnRmbBuying() {
		return this.dhbEnRmbBuying;
	}

	public void setDhbEnRmbBuying(int dhbEnRmbBuying) {
		this.dhbEnRmbBuying = dhbEnRmbBuying;
	}

	public String getDhsqName() {
		return this.dhsqName;
	}

	public void setDhsqName(String dhsqName) {
		this.dhsqName = dhsqName;
	}

	public String getDhsqDes() {
		return this.dhsqDes;
	}

	public void setDhsqDes(String dhsqDes) {
		this.dhsqDes = dhsqDes;
	}

	public String getDhsqCoolingTime() {
		return this.dhsqCoolingTime;
	}

	public void setDhsqCoolingTime(String dhsqCoolingTime) {
		this.dhsqCoolingTime = dhsqCoolingTime;
	}

	public String getDhsqConjureExpend() {
		return this.dhsqConjureExpend;
	}

	public void setDhsqConjureExpend(String dhsqConjureExpend) {
		this.dhsqConjureExpend = dhsqConjureExpend;
	}

	public String getDhsqConjureRange() {
		return this.dhsqConjureRange;
	}

	public void setDhsqConjureRange(String dhsqConjureRange) {
		this.dhsqConjureRange = dhsqConjureRange;
	}

	public String getDhsqIcon() {
		return this.dhsqIcon;
	}

	public void setDhsqIcon(String dhsqIcon) {
		this.dhsqIcon = dhsqIcon;
	}

	public String getDhswName() {
		return this.dhswName;
	}

	public void setDhswName(String dhswName) {
		this.dhswName = dhswName;
	}

	public String getDhswDes() {
		return this.dhswDes;
	}

	public void setDhswDes(String dhswDes) {
		this.dhswDes = dhswDes;
	}

	public String getDhswCoolingTime() {
		return this.dhswCoolingTime;
	}

	public void setDhswCoolingTime(String dhswCoolingTime) {
		this.dhswCoolingTime = dhswCoolingTime;
	}

	public String getDhswConjureExpend() {
		return this.dhswConjureExpend;
	}

	public void setDhswConjureExpend(String dhswConjureExpend) {
		this.dhswConjureExpend = dhswConjureExpend;
	}

	public String getDhswConjureRange() {
		return this.dhswConjureRange;
	}

	public void setDhswConjureRange(String dhswConjureRange) {
		this.dhswConjureRange = dhswConjureRange;
	}

	public String getDhswIcon() {
		return this.dhswIcon;
	}

	public void setDhswIcon(String dhswIcon) {
		this.dhswIcon = dhswIcon;
	}

	public String getDhseName() {
		return this.dhseName;
	}

	public void setDhseName(String dhseName) {
		this.dhseName = dhseName;
	}

	public String getDhseDes() {
		return this.dhseDes;
	}

	public void setDhseDes(String dhseDes) {
		this.dhseDes = dhseDes;
	}

	public String getDhseCoolingTime() {
		return this.dhseCoolingTime;
	}

	public void setDhseCoolingTime(String dhseCoolingTime) {
		this.dhseCoolingTime = dhseCoolingTime;
	}

	public String getDhseConjureExpend() {
		return this.dhseConjureExpend;
	}

	public void setDhseConjureExpend(String dhseConjureExpend) {
		this.dhseConjureExpend = dhseConjureExpend;
	}

	public String getDhseConjureRange() {
		return this.dhseConjureRange;
	}

	public void setDhseConjureRange(String dhseConjureRange) {
		this.dhseConjureRange = dhseConjureRange;
	}

	public String getDhseIcon() {
		return this.dhseIcon;
	}

	public void setDhseIcon(String dhseIcon) {
		this.dhseIcon = dhseIcon;
	}

	public String getDhsrName() {
		return this.dhsrName;
	}

	public void setDhsrName(String dhsrName) {
		this.dhsrName = dhsrName;
	}

	public String getDhsrDes() {
		return this.dhsrDes;
	}

	public void setDhsrDes(String dhsrDes) {
		this.dhsrDes = dhsrDes;
	}

	public String getDhsrCoolingTime() {
		return this.dhsrCoolingTime;
	}

	public void setDhsrCoolingTime(String dhsrCoolingTime) {
		this.dhsrCoolingTime = dhsrCoolingTime;
	}

	public String getDhsrConjureExpend() {
		return this.dhsrConjureExpend;
	}

	public void setDhsrConjureExpend(String dhsrConjureExpend) {
		this.dhsrConjureExpend = dhsrConjureExpend;
	}

	public String getDhsrConjureRange() {
		return this.dhsrConjureRange;
	}

	public void setDhsrConjureRange(String dhsrConjureRange) {
		this.dhsrConjureRange = dhsrConjureRange;
	}

	public String getDhsrIcon() {
		return this.dhsrIcon;
	}

	public void setDhsrIcon(String dhsrIcon) {
		this.dhsrIcon = dhsrIcon;
	}

	public String getDhspName() {
		return this.dhspName;
	}

	public void setDhspName(String dhspName) {
		this.dhspName = dhspName;
	}

	public String getDhspDes() {
		return this.dhspDes;
	}

	public void setDhspDes(String dhspDes) {
		this.dhspDes = dhspDes;
	}

	public String getDhspCoolingTime() {
		return this.dhspCoolingTime;
	}

	public void setDhspCoolingTime(String dhspCoolingTime) {
		this.dhspCoolingTime = dhspCoolingTime;
	}

	public String getDhspConjureExpend() {
		return this.dhspConjureExpend;
	}

	public void setDhspConjureExpend(String dhspConjureExpend) {
		this.dhspConjureExpend = dhspConjureExpend;
	}

	public String getDhspConjureRange() {
		return this.dhspConjureRange;
	}

	public void setDhspConjureRange(String dhspConjureRange) {
		this.dhspConjureRange = dhspConjureRange;
	}

	public String getDhspIcon() {
		return this.dhspIcon;
	}

	public void setDhspIcon(String dhspIcon) {
		this.dhspIcon = dhspIcon;
	}

	/**
	 * Returns the stored text as it is. It is null on an entity built with the short constructor,
	 * or on one whose value was never set.
	 */
	public String getDhUpdateTime() {
		return dhUpdateTime;
	}

	public void setDhUpdateTime(String dhUpdateTime) {
		this.dhUpdateTime = dhUpdateTime;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * Only changes the object in memory; the value reaches the database when the entity is saved.
	 * Nothing here stops the number from going down or repeating an earlier value.
	 */
	public void setVersion(int version) {
		this.version = version;
	}

	public int getVersionStatus() {
		return versionStatus;
	}

	/**
	 * Like version, this is a plain int column with no meaning enforced here. The value is exposed
	 * to Gson together with version.
	 */
	public void setVersionStatus(int versionStatus) {
		this.versionStatus = versionStatus;
	}

	public String getDhbTags() {
		return dhbTags;
	}

	/**
	 * Stores all tags in one String. Any separator inside it follows the caller's convention and
	 * is not parsed or checked here.
	 */
	public void setDhbTags(String dhbTags) {
		this.dhbTags = dhbTags;
	}

}
