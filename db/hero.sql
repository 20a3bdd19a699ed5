-- 打包数据库 "hero" 的表结构（res/raw/hero.zip 的第一个条目）
-- Column names are the ORMLite column names (the model field names). LdHero and LdProps keep their
-- columns in the order of the full constructor that DbHelper.fuzzyHero / fuzzyProps call with the
-- `select *` columns by position. Heroes, items and summoner skills come from the data update.
-- Remake (from the repository root):
--   rm -f /tmp/hero res/raw/hero.zip && sqlite3 /tmp/hero < db/hero.sql && zip -X -j res/raw/hero.zip /tmp/hero

PRAGMA user_version = 1;

CREATE TABLE LcTag (
	ctId INTEGER PRIMARY KEY AUTOINCREMENT,
	ctName VARCHAR,
	ctType INTEGER,
	lastUpdateDate VARCHAR,
	lastEditStaff VARCHAR
);

CREATE TABLE LaArticle (
	aId BIGINT,
	aTitle VARCHAR,
	aType INTEGER,
	aSrcUrl VARCHAR,
	aSrc VARCHAR,
	aLitimg VARCHAR,
	aIntro VARCHAR,
	aText VARCHAR,
	aPubdate VARCHAR,
	lastUpdateDate VARCHAR,
	lastEditStaff VARCHAR,
	aSort INTEGER,
	aStatus INTEGER,
	laUpdateTime VARCHAR,
	version INTEGER,
	versionStatus INTEGER,
	aTags VARCHAR,
	subclass INTEGER,
	subclassCaName VARCHAR,
	id INTEGER PRIMARY KEY AUTOINCREMENT
);

CREATE TABLE LcArticle (
	caId BIGINT,
	caName VARCHAR,
	caParentId BIGINT,
	lastUpdateDate VARCHAR,
	lastEditStaff VARCHAR,
	cUpdateTime VARCHAR,
	version INTEGER,
	versionStatus INTEGER
);

CREATE TABLE LdHero (
	dhUpdateTime VARCHAR,
	dhbArmor VARCHAR,
	dhbAttack VARCHAR,
	dhbAttackSpeed VARCHAR,
	dhbBaseDifficulty VARCHAR,
	dhbBaseHealth VARCHAR,
	dhbBasePhysicalAttack VARCHAR,
	dhbBaseSkillAttack VARCHAR,
	lastUpdateDate VARCHAR,
	dhbCnName VARCHAR,
	lastEditStaff VARCHAR,
	dhbCnTitle VARCHAR,
	dhbCompeteSkill VARCHAR,
	dhbContext VARCHAR,
	dhswName VARCHAR,
	dhbEnName VARCHAR,
	dhswIcon VARCHAR,
	dhbEnTitle VARCHAR,
	dhbFace VARCHAR,
	dhbHealth VARCHAR,
	dhbHealthRestore VARCHAR,
	dhswDes VARCHAR,
	dhbMagicResistance VARCHAR,
	dhbMonea VARCHAR,
	dhbMoneaRestore VARCHAR,
	dhbMoveSpeed VARCHAR,
	dhbRange VARCHAR,
	dhbRecommendEquipment VARCHAR,
	dhswCoolingTime VARCHAR,
	dhbStatus VARCHAR,
	dhbTags VARCHAR,
	dhbType VARCHAR,
	dhbUseSkill VARCHAR,
	dhseConjureExpend VARCHAR,
	dhseConjureRange VARCHAR,
	dhseCoolingTime VARCHAR,
	dhseDes VARCHAR,
	dhseIcon VARCHAR,
	dhseName VARCHAR,
	dhspConjureExpend VARCHAR,
	dhspConjureRange VARCHAR,
	dhspCoolingTime VARCHAR,
	dhspDes VARCHAR,
	dhspIcon VARCHAR,
	dhspName VARCHAR,
	dhsqConjureExpend VARCHAR,
	dhsqConjureRange VARCHAR,
	dhsqCoolingTime VARCHAR,
	dhsqDes VARCHAR,
	dhsqIcon VARCHAR,
	dhsqName VARCHAR,
	dhsrConjureExpend VARCHAR,
	dhsrConjureRange VARCHAR,
	dhsrCoolingTime VARCHAR,
	dhsrDes VARCHAR,
	dhsrIcon VARCHAR,
	dhsrName VARCHAR,
	dhswConjureExpend VARCHAR,
	dhswConjureRange VARCHAR,
	dhbSex INTEGER,
	dhbId INTEGER PRIMARY KEY AUTOINCREMENT,
	dhbEnRmbBuying INTEGER,
	dhbEnBuying INTEGER,
	dhbCnRmbBuying INTEGER,
	dhbCnBuying INTEGER,
	version INTEGER,
	versionStatus INTEGER
);

CREATE TABLE LdProps (
	dpBuyPrice VARCHAR,
	dpDes VARCHAR,
	dpEnName VARCHAR,
	dpIcon VARCHAR,
	lastUpdateDate VARCHAR,
	dpName VARCHAR,
	lastEditStaff VARCHAR,
	dpSynthesisPrice VARCHAR,
	dpSynthesisUnit VARCHAR,
	dpTags VARCHAR,
	expDpUpgradeUnit VARCHAR,
	dpUpdateTime VARCHAR,
	dpUpgradeUnit VARCHAR,
	expDpSynthesisUnit VARCHAR,
	dpId INTEGER PRIMARY KEY AUTOINCREMENT,
	dpStatus INTEGER,
	dpType INTEGER,
	version INTEGER,
	versionStatus INTEGER
);

CREATE TABLE LdSummoner (
	dsId INTEGER PRIMARY KEY AUTOINCREMENT,
	dsCnName VARCHAR,
	dsIcon VARCHAR,
	dsGrade VARCHAR,
	dsCoolingTime VARCHAR,
	dsDes VARCHAR,
	dsDemoPic VARCHAR,
	lastUpdateDate VARCHAR,
	lastEditStaff VARCHAR,
	dsStatus INTEGER,
	dsUpdateTime VARCHAR,
	version INTEGER,
	versionStatus INTEGER
);

CREATE TABLE MyCollection (
	mId INTEGER PRIMARY KEY AUTOINCREMENT,
	mTitle VARCHAR,
	mType INTEGER,
	aId BIGINT,
	mCollectiontime VARCHAR
);

CREATE TABLE DbVersion (
	id INTEGER PRIMARY KEY AUTOINCREMENT,
	version BIGINT
);

INSERT INTO DbVersion (version) VALUES (1);

-- 文章分类：caParentId 是文章类型 1 新闻, 2 攻略, 3 视频, 4 杂谈, 5 美图
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (101, '官方公告', 1);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (102, '赛事新闻', 1);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (103, '版本更新', 1);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (201, '新手入门', 2);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (202, '英雄攻略', 2);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (203, '出装思路', 2);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (301, '比赛视频', 3);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (302, '精彩集锦', 3);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (303, '教学视频', 3);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (401, '玩家杂谈', 4);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (402, '趣闻八卦', 4);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (403, '同人故事', 4);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (501, '游戏壁纸', 5);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (502, '玩家截图', 5);
INSERT INTO LcArticle (caId, caName, caParentId) VALUES (503, '原创插画', 5);
