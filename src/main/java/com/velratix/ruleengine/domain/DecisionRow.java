/*
 * Carries one decision-table row: ids, row number, conclusion type, condition and conclusion
 * lists, a message column, the raw row map, and 500 string cells named col01 to col500. A static
 * initializer looks up each cell's public getter and setter by reflection once per class load and
 * keeps them in two 501-slot arrays indexed by column number. getCol and setCol pass an id through
 * getColNo, which parses the number after the first three characters and range-checks it, then
 * invoke the matching accessor. isEmptyRow reads every cell that way.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/*
 * 决策行，列值按列定义ID（如COL24）存放在col01~col500中
 */
public class DecisionRow extends BaseDomain {

	/**
	 * An explicit serialVersionUID keeps the stream identity fixed across compatible edits. The
	 * GETTERS and SETTERS arrays are static, so they are never part of a serialized row.
	 */
	private static final long serialVersionUID = -3318460218534417209L;

	// col01~col500 的 getter/setter，下标为列号
	private static final Method[] GETTERS = new Method[501];

	/**
	 * Slot i holds setColNN taking one String, matching GETTERS slot for slot. The length of 501
	 * makes the index equal the column number and leaves slot 0 null. It is also the loop bound in
	 * the initializer, getColNo and isEmptyRow, so adding a column means growing this length
	 * together with GETTERS, the fields and the accessors.
	 */
	private static final Method[] SETTERS = new Method[501];

	static {
		// Runs once when the class is initialized, before any getCol or setCol call. Each later
		// call is then a plain array read plus Method.invoke instead of a method search by name.
		try {
			// Covers 1 to 500 inclusive because the bound is the array length, 501.
			for (int i = 1; i < GETTERS.length; i++) {
				// Only numbers below 10 get a leading zero: 7 gives "Col07", 24 gives "Col24", 100
				// gives "Col100", 500 gives "Col500". These must match the accessor names exactly,
				// which is why cells 1 to 9 are the only zero-padded ones.
				String name = i < 10 ? "Col0" + i : "Col" + i;
				// Class.getMethod finds public methods only, so every getColNN must remain public
				// or initialization fails.
				GETTERS[i] = DecisionRow.class.getMethod("get" + name);
				// The parameter type is part of the lookup, so a setter that took anything other
				// than String would not be found.
				SETTERS[i] = DecisionRow.class.getMethod("set" + name, String.class);
			}
		} catch (NoSuchMethodException e) {
			// Any missing accessor makes class initialization fail with
			// ExceptionInInitializerError. The JVM then reports NoClassDefFoundError on later
			// attempts to use DecisionRow in the same class loader.
			throw new ExceptionInInitializerError(e);
		}
	}

	// 决策行ID
	private String decisionRowId;

	// 决策表ID
	private String tableId;

	// 行号
	private int indexId;

	// 结论类型
	private String conclusionType;

	// 条件列
	private List conditions;

	// 结论列
	private List conclusions;

	// 消息列
	private DecisionColumn message;

	// 查询出的原始行数据
	private Map columnMap;

	/**
	 * Cells 1 to 9 are named with a zero (col01 to col09) so their accessors match the names the
	 * static initializer builds. Renaming any cell's accessors breaks class loading.
	 */
	private String col01;
	private String col02;
	private String col03;
	private String col04;
	private String col05;
	private String col06;
	private String col07;
	private String col08;
	/**
	 * Last zero-padded cell; from col10 onwards names carry no padding.
	 */
	private String col09;
	/**
	 * From here the two-digit number is the plain decimal, as "Col" + i produces for 10 to 99.
	 */
	private String col10;
	private String col11;
	private String col12;
	private String col13;
	private String col14;
	private String col15;
	private String col16;
	private String col17;
	private String col18;
	private String col19;
	private String col20;
	private String col21;
	private String col22;
	private String col23;
	private String col24;
	private String col25;
	private String col26;
	private String col27;
	private String col28;
	private String col29;
	private String col30;
	private String col31;
	private String col32;
	private String col33;
	private String col34;
	private String col35;
	private String col36;
	private String col37;
	private String col38;
	private String col39;
	private String col40;
	private String col41;
	private String col42;
	private String col43;
	private String col44;
	private String col45;
	private String col46;
	private String col47;
	private String col48;
	private String col49;
	/**
	 * Cells are plain nullable strings; null and whitespace-only values both count as empty in
	 * isEmptyRow.
	 */
	private String col50;
	private String col51;
	private String col52;
	private String col53;
	private String col54;
	private String col55;
	private String col56;
	private String col57;
	private String col58;
	private String col59;
	private String col60;
	private String col61;
	private String col62;
	private String col63;
	private String col64;
	private String col65;
	private String col66;
	private String col67;
	private String col68;
	private String col69;
	private String col70;
	private String col71;
	private String col72;
	private String col73;
	private String col74;
	private String col75;
	private String col76;
	private String col77;
	private String col78;
	private String col79;
	private String col80;
	private String col81;
	private String col82;
	private String col83;
	private String col84;
	private String col85;
	private String col86;
	private String col87;
	private String col88;
	private String col89;
	private String col90;
	private String col91;
	private String col92;
	private String col93;
	private String col94;
	private String col95;
	private String col96;
	private String col97;
	private String col98;
	private String col99;
	/**
	 * First three-digit cell: "Col" + 100 gives "Col100", so no padding is needed from here to
	 * col500.
	 */
	private String col100;
	private String col101;
	private String col102;
	private String col103;
	private String col104;
	private String col105;
	private String col106;
	private String col107;
	private String col108;
	private String col109;
	private String col110;
	private String col111;
	private String col112;
	private String col113;
	private String col114;
	private String col115;
	private String col116;
	private String col117;
	private String col118;
	private String col119;
	private String col120;
	private String col121;
	private String col122;
	private String col123;
	private String col124;
	private String col125;
	private String col126;
	private String col127;
	private String col128;
	private String col129;
	private String col130;
	private String col131;
	private String col132;
	private String col133;
	private String col134;
	private String col135;
	private String col136;
	private String col137;
	private String col138;
	private String col139;
	private String col140;
	private String col141;
	private String col142;
	private String col143;
	private String col144;
	private String col145;
	private String col146;
	private String col147;
	private String col148;
	private String col149;
	private String col150;
	private String col151;
	private String col152;
	private String col153;
	private String col154;
	private String col155;
	private String col156;
	private String col157;
	private String col158;
	private String col159;
	private String col160;
	private String col161;
	private String col162;
	private String col163;
	private String col164;
	private String col165;
	private String col166;
	private String col167;
	private String col168;
	private String col169;
	private String col170;
	private String col171;
	private String col172;
	private String col173;
	private String col174;
	private String col175;
	private String col176;
	private String col177;
	private String col178;
	private String col179;
	private String col180;
	private String col181;
	private String col182;
	private String col183;
	private String col184;
	private String col185;
	private String col186;
	private String col187;
	private String col188;
	private String col189;
	private String col190;
	private String col191;
	private String col192;
	private String col193;
	private String col194;
	private String col195;
	private String col196;
	private String col197;
	private String col198;
	private String col199;
	/**
	 * Each cell is reachable both through its own accessor and by id through getCol and setCol,
	 * and the two routes read and write the same field.
	 */
	private String col200;
	private String col201;
	private String col202;
	private String col203;
	private String col204;
	private String col205;
	private String col206;
	private String col207;
	private String col208;
	private String col209;
	private String col210;
	private String col211;
	private String col212;
	private String col213;
	private String col214;
	private String col215;
	private String col216;
	private String col217;
	private String col218;
	private String col219;
	private String col220;
	private String col221;
	private String col222;
	private String col223;
	private String col224;
	private String col225;
	private String col226;
	private String col227;
	private String col228;
	private String col229;
	private String col230;
	private String col231;
	private String col232;
	private String col233;
	private String col234;
	private String col235;
	private String col236;
	private String col237;
	private String col238;
	private String col239;
	private String col240;
	private String col241;
	private String col242;
	private String col243;
	private String col244;
	private String col245;
	private String col246;
	private String col247;
	private String col248;
	private String col249;
	private String col250;
	private String col251;
	private String col252;
	private String col253;
	private String col254;
	private String col255;
	private String col256;
	private String col257;
	private String col258;
	private String col259;
	private String col260;
	private String col261;
	private String col262;
	private String col263;
	private String col264;
	private String col265;
	private String col266;
	private String col267;
	private String col268;
	private String col269;
	private String col270;
	private String col271;
	private String col272;
	private String col273;
	private String col274;
	private String col275;
	private String col276;
	private String col277;
	private String col278;
	private String col279;
	private String col280;
	private String col281;
	private String col282;
	private String col283;
	private String col284;
	private String col285;
	private String col286;
	private String col287;
	private String col288;
	private String col289;
	private String col290;
	private String col291;
	private String col292;
	private String col293;
	private String col294;
	private String col295;
	private String col296;
	private String col297;
	private String col298;
	private String col299;
	private String col300;
	private String col301;
	private String col302;
	private String col303;
	private String col304;
	private String col305;
	private String col306;
	private String col307;
	private String col308;
	private String col309;
	private String col310;
	private String col311;
	private String col312;
	private String col313;
	private String col314;
	private String col315;
	private String col316;
	private String col317;
	private String col318;
	private String col319;
	private String col320;
	private String col321;
	private String col322;
	private String col323;
	private String col324;
	private String col325;
	private String col326;
	private String col327;
	private String col328;
	private String col329;
	private String col330;
	private String col331;
	private String col332;
	private String col333;
	private String col334;
	private String col335;
	private String col336;
	private String col337;
	private String col338;
	private String col339;
	private String col340;
	private String col341;
	private String col342;
	private String col343;
	private String col344;
	private String col345;
	private String col346;
	private String col347;
	private String col348;
	private String col349;
	private String col350;
	private String col351;
	private String col352;
	private String col353;
	private String col354;
	private String col355;
	private String col356;
	private String col357;
	private String col358;
	private String col359;
	private String col360;
	private String col361;
	private String col362;
	private String col363;
	private String col364;
	private String col365;
	private String col366;
	private String col367;
	private String col368;
	private String col369;
	private String col370;
	private String col371;
	private String col372;
	private String col373;
	private String col374;
	private String col375;
	private String col376;
	private String col377;
	private String col378;
	private String col379;
	private String col380;
	private String col381;
	private String col382;
	private String col383;
	private String col384;
	private String col385;
	private String col386;
	private String col387;
	private String col388;
	private String col389;
	private String col390;
	private String col391;
	private String col392;
	private String col393;
	private String col394;
	private String col395;
	private String col396;
	private String col397;
	private String col398;
	private String col399;
	private String col400;
	private String col401;
	private String col402;
	private String col403;
	private String col404;
	private String col405;
	private String col406;
	private String col407;
	private String col408;
	private String col409;
	private String col410;
	private String col411;
	private String col412;
	private String col413;
	private String col414;
	private String col415;
	private String col416;
	private String col417;
	private String col418;
	private String col419;
	private String col420;
	private String col421;
	private String col422;
	private String col423;
	private String col424;
	private String col425;
	private String col426;
	private String col427;
	private String col428;
	private String col429;
	private String col430;
	private String col431;
	private String col432;
	private String col433;
	private String col434;
	private String col435;
	private String col436;
	private String col437;
	private String col438;
	private String col439;
	private String col440;
	private String col441;
	private String col442;
	private String col443;
	private String col444;
	private String col445;
	private String col446;
	private String col447;
	private String col448;
	private String col449;
	private String col450;
	private String col451;
	private String col452;
	private String col453;
	private String col454;
	private String col455;
	private String col456;
	private String col457;
	private String col458;
	private String col459;
	private String col460;
	private String col461;
	private String col462;
	private String col463;
	private String col464;
	private String col465;
	private String col466;
	private String col467;
	private String col468;
	private String col469;
	private String col470;
	private String col471;
	private String col472;
	private String col473;
	private String col474;
	private String col475;
	private String col476;
	private String col477;
	private String col478;
	private String col479;
	private String col480;
	private String col481;
	private String col482;
	private String col483;
	private String col484;
	private String col485;
	private String col486;
	private String col487;
	private String col488;
	private String col489;
	private String col490;
	private String col491;
	private String col492;
	private String col493;
	private String col494;
	private String col495;
	private String col496;
	private String col497;
	private String col498;
	private String col499;
	/**
	 * Highest cell: GETTERS and SETTERS have 501 slots so that index 500 lands here, and getColNo
	 * rejects 501 and above.
	 */
	private String col500;

	/**
	 * 按列定义ID取列值，如 COL24 对应 col24
	 */
	public String getCol(String columnDefineId) {
		// Resolves the id first: " COL7 " is trimmed to "COL7", then "7" is parsed to 7, and
		// GETTERS[7] is getCol07, so callers never need the zero-padded spelling. A null id, a bad
		// number or an out-of-range one fails in getColNo before any reflection.
		try {
			// The cast always succeeds because every getter in the array returns String; an unset
			// cell yields null.
			return (String) GETTERS[getColNo(columnDefineId)].invoke(this);
		} catch (ReflectiveOperationException e) {
			// ReflectiveOperationException covers IllegalAccessException and
			// InvocationTargetException. Wrapping it in IllegalStateException keeps getCol free of
			// checked exceptions for callers.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 按列定义ID设置列值
	 */
	public void setCol(String columnDefineId, String value) {
		// Uses the same id rules as getCol, so setCol("COL7", v) followed by getCol("COL07")
		// returns v. Passing null clears the cell.
		try {
			// The value goes in as the single String argument of the setter the initializer
			// resolved for this index.
			SETTERS[getColNo(columnDefineId)].invoke(this, value);
		} catch (ReflectiveOperationException e) {
			// Wrapped the same way as in getCol, so callers handle no checked exception.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Turns a column define id into an index usable on both arrays. The first three characters are
	 * skipped without being checked, so "COL24", "col24" and "ABC24" all give 24.
	 */
	private static int getColNo(String columnDefineId) {
		// Leading and trailing whitespace is removed before the cut. parseInt accepts leading
		// zeros and a sign, so "COL007" gives 7 and "COL-1" gives -1. "COL" leaves an empty string
		// and throws NumberFormatException, an id shorter than three characters throws
		// StringIndexOutOfBoundsException, and null throws NullPointerException.
		int no = Integer.parseInt(columnDefineId.trim().substring(3));
		// Allows 1 to 500 only. 0 would reach the empty slot 0 and 501 would fall outside the
		// arrays, so both are rejected here with a readable message instead.
		if (no < 1 || no >= GETTERS.length) {
			// The message shows the id as passed, before trimming.
			throw new IllegalArgumentException("无效列定义ID：" + columnDefineId);
		}
		return no;
	}

	/**
	 * 所有列值都为空
	 */
	public boolean isEmptyRow() {
		// Checks cells 1 to 500 in order through getCol, building ids such as "COL5" with no
		// padding because getColNo parses the number.
		for (int i = 1; i < GETTERS.length; i++) {
			// Every check is a reflective call, so a fully empty row, or one whose only value sits
			// in col500, costs 500 invocations.
			String value = getCol("COL" + i);
			// A cell counts as filled only when it has a non-whitespace character: null, "" and "
			// " all count as empty. The first filled cell ends the loop.
			if (value != null && value.trim().length() > 0) {
				return false;
			}
		}
		// Only the 500 cells are inspected; ids, row number, conclusion type, lists, message and
		// columnMap do not affect the result.
		return true;
	}

	public String getDecisionRowId() {
		return decisionRowId;
	}

	public void setDecisionRowId(String decisionRowId) {
		this.decisionRowId = decisionRowId;
	}

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	/**
	 * indexId is a primitive int, so a row that was never given a number reports 0.
	 */
	public int getIndexId() {
		return indexId;
	}

	public void setIndexId(int indexId) {
		this.indexId = indexId;
	}

	public String getConclusionType() {
		return conclusionType;
	}

	public void setConclusionType(String conclusionType) {
		this.conclusionType = conclusionType;
	}

	/**
	 * Returns the stored raw list itself without copying, so changes made through it change this
	 * row; getConclusions and getColumnMap behave the same way.
	 */
	public List getConditions() {
		return conditions;
	}

	public void setConditions(List conditions) {
		this.conditions = conditions;
	}

	public List getConclusions() {
		return conclusions;
	}

	public void setConclusions(List conclusions) {
		this.conclusions = conclusions;
	}

	/**
	 * message is a single DecisionColumn, kept apart from the conditions and conclusions lists.
	 */
	public DecisionColumn getMessage() {
		return message;
	}

	public void setMessage(DecisionColumn message) {
		this.message = message;
	}

	public Map getColumnMap() {
		return columnMap;
	}

	/**
	 * Stores the map reference as given; nothing here keeps it in step with the col fields.
	 */
	public void setColumnMap(Map columnMap) {
		this.columnMap = columnMap;
	}

	/**
	 * Every getColNN and setColNN from here to col500 is found by name in the static initializer
	 * and stored at index NN. Each must stay public and keep its exact name, and each setter must
	 * keep one String parameter.
	 */
	public String getCol01() {
		return col01;
	}

	/**
	 * This is SETTERS[1]; calling it directly or through setCol with "COL1" writes the same field.
	 */
	public void setCol01(String col01) {
		this.col01 = col01;
	}

	public String getCol02() {
		return col02;
	}

	public void setCol02(String col02) {
		this.col02 = col02;
	}

	public String getCol03() {
		return col03;
	}

	public void setCol03(String col03) {
		this.col03 = col03;
	}

	public String getCol04() {
		return col04;
	}

	public void setCol04(String col04) {
		this.col04 = col04;
	}

	public String getCol05() {
		return col05;
	}

	public void setCol05(String col05) {
		this.col05 = col05;
	}

	public String getCol06() {
		return col06;
	}

	public void setCol06(String col06) {
		this.col06 = col06;
	}

	public String getCol07() {
		return col07;
	}

	public void setCol07(String col07) {
		this.col07 = col07;
	}

	public String getCol08() {
		return col08;
	}

	public void setCol08(String col08) {
		this.col08 = col08;
	}

	/**
	 * Found by the name "getCol09", which the initializer builds for 9 as "Col0" + 9.
	 */
	public String getCol09() {
		return col09;
	}

	public void setCol09(String col09) {
		this.col09 = col09;
	}

	/**
	 * First accessor found without a padding zero: for 10 the initializer builds "Col10".
	 */
	public String getCol10() {
		return col10;
	}

	/**
	 * setCol(" COL10 ", v) reaches this setter after getColNo trims the id; only v is stored, and
	 * the id's spaces play no further part.
	 */
	public void setCol10(String col10) {
		this.col10 = col10;
	}

	public String getCol11() {
		return col11;
	}

	public void setCol11(String col11) {
		this.col11 = col11;
	}

	public String getCol12() {
		return col12;
	}

	public void setCol12(String col12) {
		this.col12 = col12;
	}

	public String getCol13() {
		return col13;
	}

	public void setCol13(String col13) {
		this.col13 = col13;
	}

	public String getCol14() {
		return col14;
	}

	public void setCol14(String col14) {
		this.col14 = col14;
	}

	public String getCol15() {
		return col15;
	}

	public void setCol15(String col15) {
		this.col15 = col15;
	}

	public String getCol16() {
		return col16;
	}

	public void setCol16(String col16) {
		this.col16 = col16;
	}

	public String getCol17() {
		return col17;
	}

	public void setCol17(String col17) {
		this.col17 = col17;
	}

	public String getCol18() {
		return col18;
	}

	public void setCol18(String col18) {
		this.col18 = col18;
	}

	public String getCol19() {
		return col19;
	}

	public void setCol19(String col19) {
		this.col19 = col19;
	}

	public String getCol20() {
		return col20;
	}

	public void setCol20(String col20) {
		this.col20 = col20;
	}

	public String getCol21() {
		return col21;
	}

	public void setCol21(String col21) {
		this.col21 = col21;
	}

	public String getCol22() {
		return col22;
	}

	public void setCol22(String col22) {
		this.col22 = col22;
	}

	public String getCol23() {
		return col23;
	}

	public void setCol23(String col23) {
		this.col23 = col23;
	}

	public String getCol24() {
		return col24;
	}

	public void setCol24(String col24) {
		this.col24 = col24;
	}

	public String getCol25() {
		return col25;
	}

	public void setCol25(String col25) {
		this.col25 = col25;
	}

	public String getCol26() {
		return col26;
	}

	public void setCol26(String col26) {
		this.col26 = col26;
	}

	public String getCol27() {
		return col27;
	}

	public void setCol27(String col27) {
		this.col27 = col27;
	}

	public String getCol28() {
		return col28;
	}

	public void setCol28(String col28) {
		this.col28 = col28;
	}

	public String getCol29() {
		return col29;
	}

	public void setCol29(String col29) {
		this.col29 = col29;
	}

	public String getCol30() {
		return col30;
	}

	public void setCol30(String col30) {
		this.col30 = col30;
	}

	public String getCol31() {
		return col31;
	}

	public void setCol31(String col31) {
		this.col31 = col31;
	}

	public String getCol32() {
		return col32;
	}

	public void setCol32(String col32) {
		this.col32 = col32;
	}

	public String getCol33() {
		return col33;
	}

	public void setCol33(String col33) {
		this.col33 = col33;
	}

	public String getCol34() {
		return col34;
	}

	public void setCol34(String col34) {
		this.col34 = col34;
	}

	public String getCol35() {
		return col35;
	}

	public void setCol35(String col35) {
		this.col35 = col35;
	}

	public String getCol36() {
		return col36;
	}

	public void setCol36(String col36) {
		this.col36 = col36;
	}

	public String getCol37() {
		return col37;
	}

	public void setCol37(String col37) {
		this.col37 = col37;
	}

	public String getCol38() {
		return col38;
	}

	public void setCol38(String col38) {
		this.col38 = col38;
	}

	public String getCol39() {
		return col39;
	}

	public void setCol39(String col39) {
		this.col39 = col39;
	}

	public String getCol40() {
		return col40;
	}

	public void setCol40(String col40) {
		this.col40 = col40;
	}

	public String getCol41() {
		return col41;
	}

	public void setCol41(String col41) {
		this.col41 = col41;
	}

	public String getCol42() {
		return col42;
	}

	public void setCol42(String col42) {
		this.col42 = col42;
	}

	public String getCol43() {
		return col43;
	}

	public void setCol43(String col43) {
		this.col43 = col43;
	}

	public String getCol44() {
		return col44;
	}

	public void setCol44(String col44) {
		this.col44 = col44;
	}

	public String getCol45() {
		return col45;
	}

	public void setCol45(String col45) {
		this.col45 = col45;
	}

	public String getCol46() {
		return col46;
	}

	public void setCol46(String col46) {
		this.col46 = col46;
	}

	public String getCol47() {
		return col47;
	}

	public void setCol47(String col47) {
		this.col47 = col47;
	}

	public String getCol48() {
		return col48;
	}

	public void setCol48(String col48) {
		this.col48 = col48;
	}

	public String getCol49() {
		return col49;
	}

	public void setCol49(String col49) {
		this.col49 = col49;
	}

	/**
	 * getCol("COL50") trims the id, skips "COL", parses 50 and invokes GETTERS[50], which is this
	 * method.
	 */
	public String getCol50() {
		return col50;
	}

	public void setCol50(String col50) {
		this.col50 = col50;
	}

	public String getCol51() {
		return col51;
	}

	public void setCol51(String col51) {
		this.col51 = col51;
	}

	public String getCol52() {
		return col52;
	}

	public void setCol52(String col52) {
		this.col52 = col52;
	}

	public String getCol53() {
		return col53;
	}

	public void setCol53(String col53) {
		this.col53 = col53;
	}

	public String getCol54() {
		return col54;
	}

	public void setCol54(String col54) {
		this.col54 = col54;
	}

	public String getCol55() {
		return col55;
	}

	public void setCol55(String col55) {
		this.col55 = col55;
	}

	public String getCol56() {
		return col56;
	}

	public void setCol56(String col56) {
		this.col56 = col56;
	}

	public String getCol57() {
		return col57;
	}

	public void setCol57(String col57) {
		this.col57 = col57;
	}

	public String getCol58() {
		return col58;
	}

	public void setCol58(String col58) {
		this.col58 = col58;
	}

	public String getCol59() {
		return col59;
	}

	public void setCol59(String col59) {
		this.col59 = col59;
	}

	public String getCol60() {
		return col60;
	}

	public void setCol60(String col60) {
		this.col60 = col60;
	}

	public String getCol61() {
		return col61;
	}

	public void setCol61(String col61) {
		this.col61 = col61;
	}

	public String getCol62() {
		return col62;
	}

	public void setCol62(String col62) {
		this.col62 = col62;
	}

	public String getCol63() {
		return col63;
	}

	public void setCol63(String col63) {
		this.col63 = col63;
	}

	public String getCol64() {
		return col64;
	}

	public void setCol64(String col64) {
		this.col64 = col64;
	}

	public String getCol65() {
		return col65;
	}

	public void setCol65(String col65) {
		this.col65 = col65;
	}

	public String getCol66() {
		return col66;
	}

	public void setCol66(String col66) {
		this.col66 = col66;
	}

	public String getCol67() {
		return col67;
	}

	public void setCol67(String col67) {
		this.col67 = col67;
	}

	public String getCol68() {
		return col68;
	}

	public void setCol68(String col68) {
		this.col68 = col68;
	}

	public String getCol69() {
		return col69;
	}

	public void setCol69(String col69) {
		this.col69 = col69;
	}

	public String getCol70() {
		return col70;
	}

	public void setCol70(String col70) {
		this.col70 = col70;
	}

	public String getCol71() {
		return col71;
	}

	public void setCol71(String col71) {
		this.col71 = col71;
	}

	public String getCol72() {
		return col72;
	}

	public void setCol72(String col72) {
		this.col72 = col72;
	}

	public String getCol73() {
		return col73;
	}

	public void setCol73(String col73) {
		this.col73 = col73;
	}

	public String getCol74() {
		return col74;
	}

	public void setCol74(String col74) {
		this.col74 = col74;
	}

	public String getCol75() {
		return col75;
	}

	public void setCol75(String col75) {
		this.col75 = col75;
	}

	public String getCol76() {
		return col76;
	}

	public void setCol76(String col76) {
		this.col76 = col76;
	}

	public String getCol77() {
		return col77;
	}

	public void setCol77(String col77) {
		this.col77 = col77;
	}

	public String getCol78() {
		return col78;
	}

	public void setCol78(String col78) {
		this.col78 = col78;
	}

	public String getCol79() {
		return col79;
	}

	public void setCol79(String col79) {
		this.col79 = col79;
	}

	public String getCol80() {
		return col80;
	}

	public void setCol80(String col80) {
		this.col80 = col80;
	}

	public String getCol81() {
		return col81;
	}

	public void setCol81(String col81) {
		this.col81 = col81;
	}

	public String getCol82() {
		return col82;
	}

	public void setCol82(String col82) {
		this.col82 = col82;
	}

	public String getCol83() {
		return col83;
	}

	public void setCol83(String col83) {
		this.col83 = col83;
	}

	public String getCol84() {
		return col84;
	}

	public void setCol84(String col84) {
		this.col84 = col84;
	}

	public String getCol85() {
		return col85;
	}

	public void setCol85(String col85) {
		this.col85 = col85;
	}

	public String getCol86() {
		return col86;
	}

	public void setCol86(String col86) {
		this.col86 = col86;
	}

	public String getCol87() {
		return col87;
	}

	public void setCol87(String col87) {
		this.col87 = col87;
	}

	public String getCol88() {
		return col88;
	}

	public void setCol88(String col88) {
		this.col88 = col88;
	}

	public String getCol89() {
		return col89;
	}

	public void setCol89(String col89) {
		this.col89 = col89;
	}

	public String getCol90() {
		return col90;
	}

	public void setCol90(String col90) {
		this.col90 = col90;
	}

	public String getCol91() {
		return col91;
	}

	public void setCol91(String col91) {
		this.col91 = col91;
	}

	public String getCol92() {
		return col92;
	}

	public void setCol92(String col92) {
		this.col92 = col92;
	}

	public String getCol93() {
		return col93;
	}

	public void setCol93(String col93) {
		this.col93 = col93;
	}

	public String getCol94() {
		return col94;
	}

	public void setCol94(String col94) {
		this.col94 = col94;
	}

	public String getCol95() {
		return col95;
	}

	public void setCol95(String col95) {
		this.col95 = col95;
	}

	public String getCol96() {
		return col96;
	}

	public void setCol96(String col96) {
		this.col96 = col96;
	}

	public String getCol97() {
		return col97;
	}

	public void setCol97(String col97) {
		this.col97 = col97;
	}

	public String getCol98() {
		return col98;
	}

	public void setCol98(String col98) {
		this.col98 = col98;
	}

	/**
	 * Last two-digit accessor; for 99 the initializer builds "Col99".
	 */
	public String getCol99() {
		return col99;
	}

	public void setCol99(String col99) {
		this.col99 = col99;
	}

	/**
	 * First three-digit accessor: "Col" + 100 gives "Col100", and getColNo accepts "COL100" with
	 * no padding rule to apply.
	 */
	public String getCol100() {
		return col100;
	}

	/**
	 * SETTERS[100]; setCol("COL100", v) and a direct call here store into the same field.
	 */
	public void setCol100(String col100) {
		this.col100 = col100;
	}

	public String getCol101() {
		return col101;
	}

	public void setCol101(String col101) {
		this.col101 = col101;
	}

	public String getCol102() {
		return col102;
	}

	public void setCol102(String col102) {
		this.col102 = col102;
	}

	public String getCol103() {
		return col103;
	}

	public void setCol103(String col103) {
		this.col103 = col103;
	}

	public String getCol104() {
		return col104;
	}

	public void setCol104(String col104) {
		this.col104 = col104;
	}

	public String getCol105() {
		return col105;
	}

	public void setCol105(String col105) {
		this.col105 = col105;
	}

	public String getCol106() {
		return col106;
	}

	public void setCol106(String col106) {
		this.col106 = col106;
	}

	public String getCol107() {
		return col107;
	}

	public void setCol107(String col107) {
		this.col107 = col107;
	}

	public String getCol108() {
		return col108;
	}

	public void setCol108(String col108) {
		this.col108 = col108;
	}

	public String getCol109() {
		return col109;
	}

	public void setCol109(String col109) {
		this.col109 = col109;
	}

	public String getCol110() {
		return col110;
	}

	public void setCol110(String col110) {
		this.col110 = col110;
	}

	public String getCol111() {
		return col111;
	}

	public void setCol111(String col111) {
		this.col111 = col111;
	}

	public String getCol112() {
		return col112;
	}

	public void setCol112(String col112) {
		this.col112 = col112;
	}

	public String getCol113() {
		return col113;
	}

	public void setCol113(String col113) {
		this.col113 = col113;
	}

	public String getCol114() {
		return col114;
	}

	public void setCol114(String col114) {
		this.col114 = col114;
	}

	public String getCol115() {
		return col115;
	}

	public void setCol115(String col115) {
		this.col115 = col115;
	}

	public String getCol116() {
		return col116;
	}

	public void setCol116(String col116) {
		this.col116 = col116;
	}

	public String getCol117() {
		return col117;
	}

	public void setCol117(String col117) {
		this.col117 = col117;
	}

	public String getCol118() {
		return col118;
	}

	public void setCol118(String col118) {
		this.col118 = col118;
	}

	public String getCol119() {
		return col119;
	}

	public void setCol119(String col119) {
		this.col119 = col119;
	}

	public String getCol120() {
		return col120;
	}

	public void setCol120(String col120) {
		this.col120 = col120;
	}

	public String getCol121() {
		return col121;
	}

	public void setCol121(String col121) {
		this.col121 = col121;
	}

	public String getCol122() {
		return col122;
	}

	public void setCol122(String col122) {
		this.col122 = col122;
	}

	public String getCol123() {
		return col123;
	}

	public void setCol123(String col123) {
		this.col123 = col123;
	}

	public String getCol124() {
		return col124;
	}

	public void setCol124(String col124) {
		this.col124 = col124;
	}

	public String getCol125() {
		return col125;
	}

	public void setCol125(String col125) {
		this.col125 = col125;
	}

	public String getCol126() {
		return col126;
	}

	public void setCol126(String col126) {
		this.col126 = col126;
	}

	public String getCol127() {
		return col127;
	}

	public void setCol127(String col127) {
		this.col127 = col127;
	}

	public String getCol128() {
		return col128;
	}

	public void setCol128(String col128) {
		this.col128 = col128;
	}

	public String getCol129() {
		return col129;
	}

	public void setCol129(String col129) {
		this.col129 = col129;
	}

	public String getCol130() {
		return col130;
	}

	public void setCol130(String col130) {
		this.col130 = col130;
	}

	public String getCol131() {
		return col131;
	}

	public void setCol131(String col131) {
		this.col131 = col131;
	}

	public String getCol132() {
		return col132;
	}

	public void setCol132(String col132) {
		this.col132 = col132;
	}

	public String getCol133() {
		return col133;
	}

	public void setCol133(String col133) {
		this.col133 = col133;
	}

	public String getCol134() {
		return col134;
	}

	public void setCol134(String col134) {
		this.col134 = col134;
	}

	public String getCol135() {
		return col135;
	}

	public void setCol135(String col135) {
		this.col135 = col135;
	}

	public String getCol136() {
		return col136;
	}

	public void setCol136(String col136) {
		this.col136 = col136;
	}

	public String getCol137() {
		return col137;
	}

	public void setCol137(String col137) {
		this.col137 = col137;
	}

	public String getCol138() {
		return col138;
	}

	public void setCol138(String col138) {
		this.col138 = col138;
	}

	public String getCol139() {
		return col139;
	}

	public void setCol139(String col139) {
		this.col139 = col139;
	}

	public String getCol140() {
		return col140;
	}

	public void setCol140(String col140) {
		this.col140 = col140;
	}

	public String getCol141() {
		return col141;
	}

	public void setCol141(String col141) {
		this.col141 = col141;
	}

	public String getCol142() {
		return col142;
	}

	public void setCol142(String col142) {
		this.col142 = col142;
	}

	public String getCol143() {
		return col143;
	}

	public void setCol143(String col143) {
		this.col143 = col143;
	}

	public String getCol144() {
		return col144;
	}

	public void setCol144(String col144) {
		this.col144 = col144;
	}

	public String getCol145() {
		return col145;
	}

	public void setCol145(String col145) {
		this.col145 = col145;
	}

	public String getCol146() {
		return col146;
	}

	public void setCol146(String col146) {
		this.col146 = col146;
	}

	public String getCol147() {
		return col147;
	}

	public void setCol147(String col147) {
		this.col147 = col147;
	}

	public String getCol148() {
		return col148;
	}

	public void setCol148(String col148) {
		this.col148 = col148;
	}

	public String getCol149() {
		return col149;
	}

	public void setCol149(String col149) {
		this.col149 = col149;
	}

	/**
	 * isEmptyRow reaches this getter on its 150th call, and only when cells 1 to 149 are all null
	 * or whitespace.
	 */
	public String getCol150() {
		return col150;
	}

	public void setCol150(String col150) {
		this.col150 = col150;
	}

	public String getCol151() {
		return col151;
	}

	public void setCol151(String col151) {
		this.col151 = col151;
	}

	public String getCol152() {
		return col152;
	}

	public void setCol152(String col152) {
		this.col152 = col152;
	}

	public String getCol153() {
		return col153;
	}

	public void setCol153(String col153) {
		this.col153 = col153;
	}

	public String getCol154() {
		return col154;
	}

	public void setCol154(String col154) {
		this.col154 = col154;
	}

	public String getCol155() {
		return col155;
	}

	public void setCol155(String col155) {
		this.col155 = col155;
	}

	public String getCol156() {
		return col156;
	}

	public void setCol156(String col156) {
		this.col156 = col156;
	}

	public String getCol157() {
		return col157;
	}

	public void setCol157(String col157) {
		this.col157 = col157;
	}

	public String getCol158() {
		return col158;
	}

	public void setCol158(String col158) {
		this.col158 = col158;
	}

	public String getCol159() {
		return col159;
	}

	public void setCol159(String col159) {
		this.col159 = col159;
	}

	public String getCol160() {
		return col160;
	}

	public void setCol160(String col160) {
		this.col160 = col160;
	}

	public String getCol161() {
		return col161;
	}

	public void setCol161(String col161) {
		this.col161 = col161;
	}

	public String getCol162() {
		return col162;
	}

	public void setCol162(String col162) {
		this.col162 = col162;
	}

	public String getCol163() {
		return col163;
	}

	public void setCol163(String col163) {
		this.col163 = col163;
	}

	public String getCol164() {
		return col164;
	}

	public void setCol164(String col164) {
		this.col164 = col164;
	}

	public String getCol165() {
		return col165;
	}

	public void setCol165(String col165) {
		this.col165 = col165;
	}

	public String getCol166() {
		return col166;
	}

	public void setCol166(String col166) {
		this.col166 = col166;
	}

	public String getCol167() {
		return col167;
	}

	public void setCol167(String col167) {
		this.col167 = col167;
	}

	public String getCol168() {
		return col168;
	}

	public void setCol168(String col168) {
		this.col168 = col168;
	}

	public String getCol169() {
		return col169;
	}

	public void setCol169(String col169) {
		this.col169 = col169;
	}

	public String getCol170() {
		return col170;
	}

	public void setCol170(String col170) {
		this.col170 = col170;
	}

	public String getCol171() {
		return col171;
	}

	public void setCol171(String col171) {
		this.col171 = col171;
	}

	public String getCol172() {
		return col172;
	}

	public void setCol172(String col172) {
		this.col172 = col172;
	}

	public String getCol173() {
		return col173;
	}

	public void setCol173(String col173) {
		this.col173 = col173;
	}

	public String getCol174() {
		return col174;
	}

	public void setCol174(String col174) {
		this.col174 = col174;
	}

	public String getCol175() {
		return col175;
	}

	public void setCol175(String col175) {
		this.col175 = col175;
	}

	public String getCol176() {
		return col176;
	}

	public void setCol176(String col176) {
		this.col176 = col176;
	}

	public String getCol177() {
		return col177;
	}

	public void setCol177(String col177) {
		this.col177 = col177;
	}

	public String getCol178() {
		return col178;
	}

	public void setCol178(String col178) {
		this.col178 = col178;
	}

	public String getCol179() {
		return col179;
	}

	public void setCol179(String col179) {
		this.col179 = col179;
	}

	public String getCol180() {
		return col180;
	}

	public void setCol180(String col180) {
		this.col180 = col180;
	}

	public String getCol181() {
		return col181;
	}

	public void setCol181(String col181) {
		this.col181 = col181;
	}

	public String getCol182() {
		return col182;
	}

	public void setCol182(String col182) {
		this.col182 = col182;
	}

	public String getCol183() {
		return col183;
	}

	public void setCol183(String col183) {
		this.col183 = col183;
	}

	public String getCol184() {
		return col184;
	}

	public void setCol184(String col184) {
		this.col184 = col184;
	}

	public String getCol185() {
		return col185;
	}

	public void setCol185(String col185) {
		this.col185 = col185;
	}

	public String getCol186() {
		return col186;
	}

	public void setCol186(String col186) {
		this.col186 = col186;
	}

	public String getCol187() {
		return col187;
	}

	public void setCol187(String col187) {
		this.col187 = col187;
	}

	public String getCol188() {
		return col188;
	}

	public void setCol188(String col188) {
		this.col188 = col188;
	}

	public String getCol189() {
		return col189;
	}

	public void setCol189(String col189) {
		this.col189 = col189;
	}

	public String getCol190() {
		return col190;
	}

	public void setCol190(String col190) {
		this.col190 = col190;
	}

	public String getCol191() {
		return col191;
	}

	public void setCol191(String col191) {
		this.col191 = col191;
	}

	public String getCol192() {
		return col192;
	}

	public void setCol192(String col192) {
		this.col192 = col192;
	}

	public String getCol193() {
		return col193;
	}

	public void setCol193(String col193) {
		this.col193 = col193;
	}

	public String getCol194() {
		return col194;
	}

	public void setCol194(String col194) {
		this.col194 = col194;
	}

	public String getCol195() {
		return col195;
	}

	public void setCol195(String col195) {
		this.col195 = col195;
	}

	public String getCol196() {
		return col196;
	}

	public void setCol196(String col196) {
		this.col196 = col196;
	}

	public String getCol197() {
		return col197;
	}

	public void setCol197(String col197) {
		this.col197 = col197;
	}

	public String getCol198() {
		return col198;
	}

	public void setCol198(String col198) {
		this.col198 = col198;
	}

	public String getCol199() {
		return col199;
	}

	public void setCol199(String col199) {
		this.col199 = col199;
	}

	/**
	 * A direct call and getCol("COL200") read the same field; the reflective path only adds
	 * parsing and Method.invoke.
	 */
	public String getCol200() {
		return col200;
	}

	public void setCol200(String col200) {
		this.col200 = col200;
	}

	public String getCol201() {
		return col201;
	}

	public void setCol201(String col201) {
		this.col201 = col201;
	}

	public String getCol202() {
		return col202;
	}

	public void setCol202(String col202) {
		this.col202 = col202;
	}

	public String getCol203() {
		return col203;
	}

	public void setCol203(String col203) {
		this.col203 = col203;
	}

	public String getCol204() {
		return col204;
	}

	public void setCol204(String col204) {
		this.col204 = col204;
	}

	public String getCol205() {
		return col205;
	}

	public void setCol205(String col205) {
		this.col205 = col205;
	}

	public String getCol206() {
		return col206;
	}

	public void setCol206(String col206) {
		this.col206 = col206;
	}

	public String getCol207() {
		return col207;
	}

	public void setCol207(String col207) {
		this.col207 = col207;
	}

	public String getCol208() {
		return col208;
	}

	public void setCol208(String col208) {
		this.col208 = col208;
	}

	public String getCol209() {
		return col209;
	}

	public void setCol209(String col209) {
		this.col209 = col209;
	}

	public String getCol210() {
		return col210;
	}

	public void setCol210(String col210) {
		this.col210 = col210;
	}

	public String getCol211() {
		return col211;
	}

	public void setCol211(String col211) {
		this.col211 = col211;
	}

	public String getCol212() {
		return col212;
	}

	public void setCol212(String col212) {
		this.col212 = col212;
	}

	public String getCol213() {
		return col213;
	}

	public void setCol213(String col213) {
		this.col213 = col213;
	}

	public String getCol214() {
		return col214;
	}

	public void setCol214(String col214) {
		this.col214 = col214;
	}

	public String getCol215() {
		return col215;
	}

	public void setCol215(String col215) {
		this.col215 = col215;
	}

	public String getCol216() {
		return col216;
	}

	public void setCol216(String col216) {
		this.col216 = col216;
	}

	public String getCol217() {
		return col217;
	}

	public void setCol217(String col217) {
		this.col217 = col217;
	}

	public String getCol218() {
		return col218;
	}

	public void setCol218(String col218) {
		this.col218 = col218;
	}

	public String getCol219() {
		return col219;
	}

	public void setCol219(String col219) {
		this.col219 = col219;
	}

	public String getCol220() {
		return col220;
	}

	public void setCol220(String col220) {
		this.col220 = col220;
	}

	public String getCol221() {
		return col221;
	}

	public void setCol221(String col221) {
		this.col221 = col221;
	}

	public String getCol222() {
		return col222;
	}

	public void setCol222(String col222) {
		this.col222 = col222;
	}

	public String getCol223() {
		return col223;
	}

	public void setCol223(String col223) {
		this.col223 = col223;
	}

	public String getCol224() {
		return col224;
	}

	public void setCol224(String col224) {
		this.col224 = col224;
	}

	public String getCol225() {
		return col225;
	}

	public void setCol225(String col225) {
		this.col225 = col225;
	}

	public String getCol226() {
		return col226;
	}

	public void setCol226(String col226) {
		this.col226 = col226;
	}

	public String getCol227() {
		return col227;
	}

	public void setCol227(String col227) {
		this.col227 = col227;
	}

	public String getCol228() {
		return col228;
	}

	public void setCol228(String col228) {
		this.col228 = col228;
	}

	public String getCol229() {
		return col229;
	}

	public void setCol229(String col229) {
		this.col229 = col229;
	}

	public String getCol230() {
		return col230;
	}

	public void setCol230(String col230) {
		this.col230 = col230;
	}

	public String getCol231() {
		return col231;
	}

	public void setCol231(String col231) {
		this.col231 = col231;
	}

	public String getCol232() {
		return col232;
	}

	public void setCol232(String col232) {
		this.col232 = col232;
	}

	public String getCol233() {
		return col233;
	}

	public void setCol233(String col233) {
		this.col233 = col233;
	}

	public String getCol234() {
		return col234;
	}

	public void setCol234(String col234) {
		this.col234 = col234;
	}

	public String getCol235() {
		return col235;
	}

	public void setCol235(String col235) {
		this.col235 = col235;
	}

	public String getCol236() {
		return col236;
	}

	public void setCol236(String col236) {
		this.col236 = col236;
	}

	public String getCol237() {
		return col237;
	}

	public void setCol237(String col237) {
		this.col237 = col237;
	}

	public String getCol238() {
		return col238;
	}

	public void setCol238(String col238) {
		this.col238 = col238;
	}

	public String getCol239() {
		return col239;
	}

	public void setCol239(String col239) {
		this.col239 = col239;
	}

	public String getCol240() {
		return col240;
	}

	public void setCol240(String col240) {
		this.col240 = col240;
	}

	public String getCol241() {
		return col241;
	}

	public void setCol241(String col241) {
		this.col241 = col241;
	}

	public String getCol242() {
		return col242;
	}

	public void setCol242(String col242) {
		this.col242 = col242;
	}

	public String getCol243() {
		return col243;
	}

	public void setCol243(String col243) {
		this.col243 = col243;
	}

	public String getCol244() {
		return col244;
	}

	public void setCol244(String col244) {
		this.col244 = col244;
	}

	public String getCol245() {
		return col245;
	}

	public void setCol245(String col245) {
		this.col245 = col245;
	}

	public String getCol246() {
		return col246;
	}

	public void setCol246(String col246) {
		this.col246 = col246;
	}

	public String getCol247() {
		return col247;
	}

	public void setCol247(String col247) {
		this.col247 = col247;
	}

	public String getCol248() {
		return col248;
	}

	public void setCol248(String col248) {
		this.col248 = col248;
	}

	public String getCol249() {
		return col249;
	}

	public void setCol249(String col249) {
		this.col249 = col249;
	}

	/**
	 * Returns the stored String unchanged; trimming happens only inside isEmptyRow's test, not
	 * here.
	 */
	public String getCol250() {
		return col250;
	}

	/**
	 * setCol("COL250", null) resolves here and sets the field to null, which isEmptyRow then
	 * treats as empty.
	 */
	public void setCol250(String col250) {
		this.col250 = col250;
	}

	public String getCol251() {
		return col251;
	}

	public void setCol251(String col251) {
		this.col251 = col251;
	}

	public String getCol252() {
		return col252;
	}

	public void setCol252(String col252) {
		this.col252 = col252;
	}

	public String getCol253() {
		return col253;
	}

	public void setCol253(String col253) {
		this.col253 = col253;
	}

	public String getCol254() {
		return col254;
	}

	public void setCol254(String col254) {
		this.col254 = col254;
	}

	public String getCol255() {
		return col255;
	}

	public void setCol255(String col255) {
		this.col255 = col255;
	}

	public String getCol256() {
		return col256;
	}

	public void setCol256(String col256) {
		this.col256 = col256;
	}

	public String getCol257() {
		return col257;
	}

	public void setCol257(String col257) {
		this.col257 = col257;
	}

	public String getCol258() {
		return col258;
	}

	public void setCol258(String col258) {
		this.col258 = col258;
	}

	public String getCol259() {
		return col259;
	}

	public void setCol259(String col259) {
		this.col259 = col259;
	}

	public String getCol260() {
		return col260;
	}

	public void setCol260(String col260) {
		this.col260 = col260;
	}

	public String getCol261() {
		return col261;
	}

	public void setCol261(String col261) {
		this.col261 = col261;
	}

	public String getCol262() {
		return col262;
	}

	public void setCol262(String col262) {
		this.col262 = col262;
	}

	public String getCol263() {
		return col263;
	}

	public void setCol263(String col263) {
		this.col263 = col263;
	}

	public String getCol264() {
		return col264;
	}

	public void setCol264(String col264) {
		this.col264 = col264;
	}

	public String getCol265() {
		return col265;
	}

	public void setCol265(String col265) {
		this.col265 = col265;
	}

	public String getCol266() {
		return col266;
	}

	public void setCol266(String col266) {
		this.col266 = col266;
	}

	public String getCol267() {
		return col267;
	}

	public void setCol267(String col267) {
		this.col267 = col267;
	}

	public String getCol268() {
		return col268;
	}

	public void setCol268(String col268) {
		this.col268 = col268;
	}

	public String getCol269() {
		return col269;
	}

	public void setCol269(String col269) {
		this.col269 = col269;
	}

	public String getCol270() {
		return col270;
	}

	public void setCol270(String col270) {
		this.col270 = col270;
	}

	public String getCol271() {
		return col271;
	}

	public void setCol271(String col271) {
		this.col271 = col271;
	}

	public String getCol272() {
		return col272;
	}

	public void setCol272(String col272) {
		this.col272 = col272;
	}

	public String getCol273() {
		return col273;
	}

	public void setCol273(String col273) {
		this.col273 = col273;
	}

	public String getCol274() {
		return col274;
	}

	public void setCol274(String col274) {
		this.col274 = col274;
	}

	public String getCol275() {
		return col275;
	}

	public void setCol275(String col275) {
		this.col275 = col275;
	}

	public String getCol276() {
		return col276;
	}

	public void setCol276(String col276) {
		this.col276 = col276;
	}

	public String getCol277() {
		return col277;
	}

	public void setCol277(String col277) {
		this.col277 = col277;
	}

	public String getCol278() {
		return col278;
	}

	public void setCol278(String col278) {
		this.col278 = col278;
	}

	public String getCol279() {
		return col279;
	}

	public void setCol279(String col279) {
		this.col279 = col279;
	}

	public String getCol280() {
		return col280;
	}

	public void setCol280(String col280) {
		this.col280 = col280;
	}

	public String getCol281() {
		return col281;
	}

	public void setCol281(String col281) {
		this.col281 = col281;
	}

	public String getCol282() {
		return col282;
	}

	public void setCol282(String col282) {
		this.col282 = col282;
	}

	public String getCol283() {
		return col283;
	}

	public void setCol283(String col283) {
		this.col283 = col283;
	}

	public String getCol284() {
		return col284;
	}

	public void setCol284(String col284) {
		this.col284 = col284;
	}

	public String getCol285() {
		return col285;
	}

	public void setCol285(String col285) {
		this.col285 = col285;
	}

	public String getCol286() {
		return col286;
	}

	public void setCol286(String col286) {
		this.col286 = col286;
	}

	public String getCol287() {
		return col287;
	}

	public void setCol287(String col287) {
		this.col287 = col287;
	}

	public String getCol288() {
		return col288;
	}

	public void setCol288(String col288) {
		this.col288 = col288;
	}

	public String getCol289() {
		return col289;
	}

	public void setCol289(String col289) {
		this.col289 = col289;
	}

	public String getCol290() {
		return col290;
	}

	public void setCol290(String col290) {
		this.col290 = col290;
	}

	public String getCol291() {
		return col291;
	}

	public void setCol291(String col291) {
		this.col291 = col291;
	}

	public String getCol292() {
		return col292;
	}

	public void setCol292(String col292) {
		this.col292 = col292;
	}

	public String getCol293() {
		return col293;
	}

	public void setCol293(String col293) {
		this.col293 = col293;
	}

	public String getCol294() {
		return col294;
	}

	public void setCol294(String col294) {
		this.col294 = col294;
	}

	public String getCol295() {
		return col295;
	}

	public void setCol295(String col295) {
		this.col295 = col295;
	}

	public String getCol296() {
		return col296;
	}

	public void setCol296(String col296) {
		this.col296 = col296;
	}

	public String getCol297() {
		return col297;
	}

	public void setCol297(String col297) {
		this.col297 = col297;
	}

	public String getCol298() {
		return col298;
	}

	public void setCol298(String col298) {
		this.col298 = col298;
	}

	public String getCol299() {
		return col299;
	}

	public void setCol299(String col299) {
		this.col299 = col299;
	}

	/**
	 * getColNo("COL300") yields 300, which is inside the 1 to 500 range, so GETTERS[300] is this
	 * method.
	 */
	public String getCol300() {
		return col300;
	}

	public void setCol300(String col300) {
		this.col300 = col300;
	}

	public String getCol301() {
		return col301;
	}

	public void setCol301(String col301) {
		this.col301 = col301;
	}

	public String getCol302() {
		return col302;
	}

	public void setCol302(String col302) {
		this.col302 = col302;
	}

	public String getCol303() {
		return col303;
	}

	public void setCol303(String col303) {
		this.col303 = col303;
	}

	public String getCol304() {
		return col304;
	}

	public void setCol304(String col304) {
		this.col304 = col304;
	}

	public String getCol305() {
		return col305;
	}

	public void setCol305(String col305) {
		this.col305 = col305;
	}

	public String getCol306() {
		return col306;
	}

	public void setCol306(String col306) {
		this.col306 = col306;
	}

	public String getCol307() {
		return col307;
	}

	public void setCol307(String col307) {
		this.col307 = col307;
	}

	public String getCol308() {
		return col308;
	}

	public void setCol308(String col308) {
		this.col308 = col308;
	}

	public String getCol309() {
		return col309;
	}

	public void setCol309(String col309) {
		this.col309 = col309;
	}

	public String getCol310() {
		return col310;
	}

	public void setCol310(String col310) {
		this.col310 = col310;
	}

	public String getCol311() {
		return col311;
	}

	public void setCol311(String col311) {
		this.col311 = col311;
	}

	public String getCol312() {
		return col312;
	}

	public void setCol312(String col312) {
		this.col312 = col312;
	}

	public String getCol313() {
		return col313;
	}

	public void setCol313(String col313) {
		this.col313 = col313;
	}

	public String getCol314() {
		return col314;
	}

	public void setCol314(String col314) {
		this.col314 = col314;
	}

	public String getCol315() {
		return col315;
	}

	public void setCol315(String col315) {
		this.col315 = col315;
	}

	public String getCol316() {
		return col316;
	}

	public void setCol316(String col316) {
		this.col316 = col316;
	}

	public String getCol317() {
		return col317;
	}

	public void setCol317(String col317) {
		this.col317 = col317;
	}

	public String getCol318() {
		return col318;
	}

	public void setCol318(String col318) {
		this.col318 = col318;
	}

	public String getCol319() {
		return col319;
	}

	public void setCol319(String col319) {
		this.col319 = col319;
	}

	public String getCol320() {
		return col320;
	}

	public void setCol320(String col320) {
		this.col320 = col320;
	}

	public String getCol321() {
		return col321;
	}

	public void setCol321(String col321) {
		this.col321 = col321;
	}

	public String getCol322() {
		return col322;
	}

	public void setCol322(String col322) {
		this.col322 = col322;
	}

	public String getCol323() {
		return col323;
	}

	public void setCol323(String col323) {
		this.col323 = col323;
	}

	public String getCol324() {
		return col324;
	}

	public void setCol324(String col324) {
		this.col324 = col324;
	}

	public String getCol325() {
		return col325;
	}

	public void setCol325(String col325) {
		this.col325 = col325;
	}

	public String getCol326() {
		return col326;
	}

	public void setCol326(String col326) {
		this.col326 = col326;
	}

	public String getCol327() {
		return col327;
	}

	public void setCol327(String col327) {
		this.col327 = col327;
	}

	public String getCol328() {
		return col328;
	}

	public void setCol328(String col328) {
		this.col328 = col328;
	}

	public String getCol329() {
		return col329;
	}

	public void setCol329(String col329) {
		this.col329 = col329;
	}

	public String getCol330() {
		return col330;
	}

	public void setCol330(String col330) {
		this.col330 = col330;
	}

	public String getCol331() {
		return col331;
	}

	public void setCol331(String col331) {
		this.col331 = col331;
	}

	public String getCol332() {
		return col332;
	}

	public void setCol332(String col332) {
		this.col332 = col332;
	}

	public String getCol333() {
		return col333;
	}

	public void setCol333(String col333) {
		this.col333 = col333;
	}

	public String getCol334() {
		return col334;
	}

	public void setCol334(String col334) {
		this.col334 = col334;
	}

	public String getCol335() {
		return col335;
	}

	public void setCol335(String col335) {
		this.col335 = col335;
	}

	public String getCol336() {
		return col336;
	}

	public void setCol336(String col336) {
		this.col336 = col336;
	}

	public String getCol337() {
		return col337;
	}

	public void setCol337(String col337) {
		this.col337 = col337;
	}

	public String getCol338() {
		return col338;
	}

	public void setCol338(String col338) {
		this.col338 = col338;
	}

	public String getCol339() {
		return col339;
	}

	public void setCol339(String col339) {
		this.col339 = col339;
	}

	public String getCol340() {
		return col340;
	}

	public void setCol340(String col340) {
		this.col340 = col340;
	}

	public String getCol341() {
		return col341;
	}

	public void setCol341(String col341) {
		this.col341 = col341;
	}

	public String getCol342() {
		return col342;
	}

	public void setCol342(String col342) {
		this.col342 = col342;
	}

	public String getCol343() {
		return col343;
	}

	public void setCol343(String col343) {
		this.col343 = col343;
	}

	public String getCol344() {
		return col344;
	}

	public void setCol344(String col344) {
		this.col344 = col344;
	}

	public String getCol345() {
		return col345;
	}

	public void setCol345(String col345) {
		this.col345 = col345;
	}

	public String getCol346() {
		return col346;
	}

	public void setCol346(String col346) {
		this.col346 = col346;
	}

	public String getCol347() {
		return col347;
	}

	public void setCol347(String col347) {
		this.col347 = col347;
	}

	public String getCol348() {
		return col348;
	}

	public void setCol348(String col348) {
		this.col348 = col348;
	}

	public String getCol349() {
		return col349;
	}

	public void setCol349(String col349) {
		this.col349 = col349;
	}

	/**
	 * An id such as "COL0350" still resolves here because parseInt drops the leading zero.
	 */
	public String getCol350() {
		return col350;
	}

	public void setCol350(String col350) {
		this.col350 = col350;
	}

	public String getCol351() {
		return col351;
	}

	public void setCol351(String col351) {
		this.col351 = col351;
	}

	public String getCol352() {
		return col352;
	}

	public void setCol352(String col352) {
		this.col352 = col352;
	}

	public String getCol353() {
		return col353;
	}

	public void setCol353(String col353) {
		this.col353 = col353;
	}

	public String getCol354() {
		return col354;
	}

	public void setCol354(String col354) {
		this.col354 = col354;
	}

	public String getCol355() {
		return col355;
	}

	public void setCol355(String col355) {
		this.col355 = col355;
	}

	public String getCol356() {
		return col356;
	}

	public void setCol356(String col356) {
		this.col356 = col356;
	}

	public String getCol357() {
		return col357;
	}

	public void setCol357(String col357) {
		this.col357 = col357;
	}

	public String getCol358() {
		return col358;
	}

	public void setCol358(String col358) {
		this.col358 = col358;
	}

	public String getCol359() {
		return col359;
	}

	public void setCol359(String col359) {
		this.col359 = col359;
	}

	public String getCol360() {
		return col360;
	}

	public void setCol360(String col360) {
		this.col360 = col360;
	}

	public String getCol361() {
		return col361;
	}

	public void setCol361(String col361) {
		this.col361 = col361;
	}

	public String getCol362() {
		return col362;
	}

	public void setCol362(String col362) {
		this.col362 = col362;
	}

	public String getCol363() {
		return col363;
	}

	public void setCol363(String col363) {
		this.col363 = col363;
	}

	public String getCol364() {
		return col364;
	}

	public void setCol364(String col364) {
		this.col364 = col364;
	}

	public String getCol365() {
		return col365;
	}

	public void setCol365(String col365) {
		this.col365 = col365;
	}

	public String getCol366() {
		return col366;
	}

	public void setCol366(String col366) {
		this.col366 = col366;
	}

	public String getCol367() {
		return col367;
	}

	public void setCol367(String col367) {
		this.col367 = col367;
	}

	public String getCol368() {
		return col368;
	}

	public void setCol368(String col368) {
		this.col368 = col368;
	}

	public String getCol369() {
		return col369;
	}

	public void setCol369(String col369) {
		this.col369 = col369;
	}

	public String getCol370() {
		return col370;
	}

	public void setCol370(String col370) {
		this.col370 = col370;
	}

	public String getCol371() {
		return col371;
	}

	public void setCol371(String col371) {
		this.col371 = col371;
	}

	public String getCol372() {
		return col372;
	}

	public void setCol372(String col372) {
		this.col372 = col372;
	}

	public String getCol373() {
		return col373;
	}

	public void setCol373(String col373) {
		this.col373 = col373;
	}

	public String getCol374() {
		return col374;
	}

	public void setCol374(String col374) {
		this.col374 = col374;
	}

	public String getCol375() {
		return col375;
	}

	public void setCol375(String col375) {
		this.col375 = col375;
	}

	public String getCol376() {
		return col376;
	}

	public void setCol376(String col376) {
		this.col376 = col376;
	}

	public String getCol377() {
		return col377;
	}

	public void setCol377(String col377) {
		this.col377 = col377;
	}

	public String getCol378() {
		return col378;
	}

	public void setCol378(String col378) {
		this.col378 = col378;
	}

	public String getCol379() {
		return col379;
	}

	public void setCol379(String col379) {
		this.col379 = col379;
	}

	public String getCol380() {
		return col380;
	}

	public void setCol380(String col380) {
		this.col380 = col380;
	}

	public String getCol381() {
		return col381;
	}

	public void setCol381(String col381) {
		this.col381 = col381;
	}

	public String getCol382() {
		return col382;
	}

	public void setCol382(String col382) {
		this.col382 = col382;
	}

	public String getCol383() {
		return col383;
	}

	public void setCol383(String col383) {
		this.col383 = col383;
	}

	public String getCol384() {
		return col384;
	}

	public void setCol384(String col384) {
		this.col384 = col384;
	}

	public String getCol385() {
		return col385;
	}

	public void setCol385(String col385) {
		this.col385 = col385;
	}

	public String getCol386() {
		return col386;
	}

	public void setCol386(String col386) {
		this.col386 = col386;
	}

	public String getCol387() {
		return col387;
	}

	public void setCol387(String col387) {
		this.col387 = col387;
	}

	public String getCol388() {
		return col388;
	}

	public void setCol388(String col388) {
		this.col388 = col388;
	}

	public String getCol389() {
		return col389;
	}

	public void setCol389(String col389) {
		this.col389 = col389;
	}

	public String getCol390() {
		return col390;
	}

	public void setCol390(String col390) {
		this.col390 = col390;
	}

	public String getCol391() {
		return col391;
	}

	public void setCol391(String col391) {
		this.col391 = col391;
	}

	public String getCol392() {
		return col392;
	}

	public void setCol392(String col392) {
		this.col392 = col392;
	}

	public String getCol393() {
		return col393;
	}

	public void setCol393(String col393) {
		this.col393 = col393;
	}

	public String getCol394() {
		return col394;
	}

	public void setCol394(String col394) {
		this.col394 = col394;
	}

	public String getCol395() {
		return col395;
	}

	public void setCol395(String col395) {
		this.col395 = col395;
	}

	public String getCol396() {
		return col396;
	}

	public void setCol396(String col396) {
		this.col396 = col396;
	}

	public String getCol397() {
		return col397;
	}

	public void setCol397(String col397) {
		this.col397 = col397;
	}

	public String getCol398() {
		return col398;
	}

	public void setCol398(String col398) {
		this.col398 = col398;
	}

	public String getCol399() {
		return col399;
	}

	public void setCol399(String col399) {
		this.col399 = col399;
	}

	/**
	 * The lowercase id "col400" also resolves here, since getColNo ignores the first three
	 * characters.
	 */
	public String getCol400() {
		return col400;
	}

	public void setCol400(String col400) {
		this.col400 = col400;
	}

	public String getCol401() {
		return col401;
	}

	public void setCol401(String col401) {
		this.col401 = col401;
	}

	public String getCol402() {
		return col402;
	}

	public void setCol402(String col402) {
		this.col402 = col402;
	}

	public String getCol403() {
		return col403;
	}

	public void setCol403(String col403) {
		this.col403 = col403;
	}

	public String getCol404() {
		return col404;
	}

	public void setCol404(String col404) {
		this.col404 = col404;
	}

	public String getCol405() {
		return col405;
	}

	public void setCol405(String col405) {
		this.col405 = col405;
	}

	public String getCol406() {
		return col406;
	}

	public void setCol406(String col406) {
		this.col406 = col406;
	}

	public String getCol407() {
		return col407;
	}

	public void setCol407(String col407) {
		this.col407 = col407;
	}

	public String getCol408() {
		return col408;
	}

	public void setCol408(String col408) {
		this.col408 = col408;
	}

	public String getCol409() {
		return col409;
	}

	public void setCol409(String col409) {
		this.col409 = col409;
	}

	public String getCol410() {
		return col410;
	}

	public void setCol410(String col410) {
		this.col410 = col410;
	}

	public String getCol411() {
		return col411;
	}

	public void setCol411(String col411) {
		this.col411 = col411;
	}

	public String getCol412() {
		return col412;
	}

	public void setCol412(String col412) {
		this.col412 = col412;
	}

	public String getCol413() {
		return col413;
	}

	public void setCol413(String col413) {
		this.col413 = col413;
	}

	public String getCol414() {
		return col414;
	}

	public void setCol414(String col414) {
		this.col414 = col414;
	}

	public String getCol415() {
		return col415;
	}

	public void setCol415(String col415) {
		this.col415 = col415;
	}

	public String getCol416() {
		return col416;
	}

	public void setCol416(String col416) {
		this.col416 = col416;
	}

	public String getCol417() {
		return col417;
	}

	public void setCol417(String col417) {
		this.col417 = col417;
	}

	public String getCol418() {
		return col418;
	}

	public void setCol418(String col418) {
		this.col418 = col418;
	}

	public String getCol419() {
		return col419;
	}

	public void setCol419(String col419) {
		this.col419 = col419;
	}

	public String getCol420() {
		return col420;
	}

	public void setCol420(String col420) {
		this.col420 = col420;
	}

	public String getCol421() {
		return col421;
	}

	public void setCol421(String col421) {
		this.col421 = col421;
	}

	public String getCol422() {
		return col422;
	}

	public void setCol422(String col422) {
		this.col422 = col422;
	}

	public String getCol423() {
		return col423;
	}

	public void setCol423(String col423) {
		this.col423 = col423;
	}

	public String getCol424() {
		return col424;
	}

	public void setCol424(String col424) {
		this.col424 = col424;
	}

	public String getCol425() {
		return col425;
	}

	public void setCol425(String col425) {
		this.col425 = col425;
	}

	public String getCol426() {
		return col426;
	}

	public void setCol426(String col426) {
		this.col426 = col426;
	}

	public String getCol427() {
		return col427;
	}

	public void setCol427(String col427) {
		this.col427 = col427;
	}

	public String getCol428() {
		return col428;
	}

	public void setCol428(String col428) {
		this.col428 = col428;
	}

	public String getCol429() {
		return col429;
	}

	public void setCol429(String col429) {
		this.col429 = col429;
	}

	public String getCol430() {
		return col430;
	}

	public void setCol430(String col430) {
		this.col430 = col430;
	}

	public String getCol431() {
		return col431;
	}

	public void setCol431(String col431) {
		this.col431 = col431;
	}

	public String getCol432() {
		return col432;
	}

	public void setCol432(String col432) {
		this.col432 = col432;
	}

	public String getCol433() {
		return col433;
	}

	public void setCol433(String col433) {
		this.col433 = col433;
	}

	public String getCol434() {
		return col434;
	}

	public void setCol434(String col434) {
		this.col434 = col434;
	}

	public String getCol435() {
		return col435;
	}

	public void setCol435(String col435) {
		this.col435 = col435;
	}

	public String getCol436() {
		return col436;
	}

	public void setCol436(String col436) {
		this.col436 = col436;
	}

	public String getCol437() {
		return col437;
	}

	public void setCol437(String col437) {
		this.col437 = col437;
	}

	public String getCol438() {
		return col438;
	}

	public void setCol438(String col438) {
		this.col438 = col438;
	}

	public String getCol439() {
		return col439;
	}

	public void setCol439(String col439) {
		this.col439 = col439;
	}

	public String getCol440() {
		return col440;
	}

	public void setCol440(String col440) {
		this.col440 = col440;
	}

	public String getCol441() {
		return col441;
	}

	public void setCol441(String col441) {
		this.col441 = col441;
	}

	public String getCol442() {
		return col442;
	}

	public void setCol442(String col442) {
		this.col442 = col442;
	}

	public String getCol443() {
		return col443;
	}

	public void setCol443(String col443) {
		this.col443 = col443;
	}

	public String getCol444() {
		return col444;
	}

	public void setCol444(String col444) {
		this.col444 = col444;
	}

	public String getCol445() {
		return col445;
	}

	public void setCol445(String col445) {
		this.col445 = col445;
	}

	public String getCol446() {
		return col446;
	}

	public void setCol446(String col446) {
		this.col446 = col446;
	}

	public String getCol447() {
		return col447;
	}

	public void setCol447(String col447) {
		this.col447 = col447;
	}

	public String getCol448() {
		return col448;
	}

	public void setCol448(String col448) {
		this.col448 = col448;
	}

	public String getCol449() {
		return col449;
	}

	public void setCol449(String col449) {
		this.col449 = col449;
	}

	/**
	 * The Method stored for this getter is static and shared by every DecisionRow; invoke passes
	 * the current row as the target.
	 */
	public String getCol450() {
		return col450;
	}

	public void setCol450(String col450) {
		this.col450 = col450;
	}

	public String getCol451() {
		return col451;
	}

	public void setCol451(String col451) {
		this.col451 = col451;
	}

	public String getCol452() {
		return col452;
	}

	public void setCol452(String col452) {
		this.col452 = col452;
	}

	public String getCol453() {
		return col453;
	}

	public void setCol453(String col453) {
		this.col453 = col453;
	}

	public String getCol454() {
		return col454;
	}

	public void setCol454(String col454) {
		this.col454 = col454;
	}

	public String getCol455() {
		return col455;
	}

	public void setCol455(String col455) {
		this.col455 = col455;
	}

	public String getCol456() {
		return col456;
	}

	public void setCol456(String col456) {
		this.col456 = col456;
	}

	public String getCol457() {
		return col457;
	}

	public void setCol457(String col457) {
		this.col457 = col457;
	}

	public String getCol458() {
		return col458;
	}

	public void setCol458(String col458) {
		this.col458 = col458;
	}

	public String getCol459() {
		return col459;
	}

	public void setCol459(String col459) {
		this.col459 = col459;
	}

	public String getCol460() {
		return col460;
	}

	public void setCol460(String col460) {
		this.col460 = col460;
	}

	public String getCol461() {
		return col461;
	}

	public void setCol461(String col461) {
		this.col461 = col461;
	}

	public String getCol462() {
		return col462;
	}

	public void setCol462(String col462) {
		this.col462 = col462;
	}

	public String getCol463() {
		return col463;
	}

	public void setCol463(String col463) {
		this.col463 = col463;
	}

	public String getCol464() {
		return col464;
	}

	public void setCol464(String col464) {
		this.col464 = col464;
	}

	public String getCol465() {
		return col465;
	}

	public void setCol465(String col465) {
		this.col465 = col465;
	}

	public String getCol466() {
		return col466;
	}

	public void setCol466(String col466) {
		this.col466 = col466;
	}

	public String getCol467() {
		return col467;
	}

	public void setCol467(String col467) {
		this.col467 = col467;
	}

	public String getCol468() {
		return col468;
	}

	public void setCol468(String col468) {
		this.col468 = col468;
	}

	public String getCol469() {
		return col469;
	}

	public void setCol469(String col469) {
		this.col469 = col469;
	}

	public String getCol470() {
		return col470;
	}

	public void setCol470(String col470) {
		this.col470 = col470;
	}

	public String getCol471() {
		return col471;
	}

	public void setCol471(String col471) {
		this.col471 = col471;
	}

	public String getCol472() {
		return col472;
	}

	public void setCol472(String col472) {
		this.col472 = col472;
	}

	public String getCol473() {
		return col473;
	}

	public void setCol473(String col473) {
		this.col473 = col473;
	}

	public String getCol474() {
		return col474;
	}

	public void setCol474(String col474) {
		this.col474 = col474;
	}

	public String getCol475() {
		return col475;
	}

	public void setCol475(String col475) {
		this.col475 = col475;
	}

	public String getCol476() {
		return col476;
	}

	public void setCol476(String col476) {
		this.col476 = col476;
	}

	public String getCol477() {
		return col477;
	}

	public void setCol477(String col477) {
		this.col477 = col477;
	}

	public String getCol478() {
		return col478;
	}

	public void setCol478(String col478) {
		this.col478 = col478;
	}

	public String getCol479() {
		return col479;
	}

	public void setCol479(String col479) {
		this.col479 = col479;
	}

	public String getCol480() {
		return col480;
	}

	public void setCol480(String col480) {
		this.col480 = col480;
	}

	public String getCol481() {
		return col481;
	}

	public void setCol481(String col481) {
		this.col481 = col481;
	}

	public String getCol482() {
		return col482;
	}

	public void setCol482(String col482) {
		this.col482 = col482;
	}

	public String getCol483() {
		return col483;
	}

	public void setCol483(String col483) {
		this.col483 = col483;
	}

	public String getCol484() {
		return col484;
	}

	public void setCol484(String col484) {
		this.col484 = col484;
	}

	public String getCol485() {
		return col485;
	}

	public void setCol485(String col485) {
		this.col485 = col485;
	}

	public String getCol486() {
		return col486;
	}

	public void setCol486(String col486) {
		this.col486 = col486;
	}

	public String getCol487() {
		return col487;
	}

	public void setCol487(String col487) {
		this.col487 = col487;
	}

	public String getCol488() {
		return col488;
	}

	public void setCol488(String col488) {
		this.col488 = col488;
	}

	public String getCol489() {
		return col489;
	}

	public void setCol489(String col489) {
		this.col489 = col489;
	}

	public String getCol490() {
		return col490;
	}

	public void setCol490(String col490) {
		this.col490 = col490;
	}

	public String getCol491() {
		return col491;
	}

	public void setCol491(String col491) {
		this.col491 = col491;
	}

	public String getCol492() {
		return col492;
	}

	public void setCol492(String col492) {
		this.col492 = col492;
	}

	public String getCol493() {
		return col493;
	}

	public void setCol493(String col493) {
		this.col493 = col493;
	}

	public String getCol494() {
		return col494;
	}

	public void setCol494(String col494) {
		this.col494 = col494;
	}

	public String getCol495() {
		return col495;
	}

	public void setCol495(String col495) {
		this.col495 = col495;
	}

	public String getCol496() {
		return col496;
	}

	public void setCol496(String col496) {
		this.col496 = col496;
	}

	public String getCol497() {
		return col497;
	}

	public void setCol497(String col497) {
		this.col497 = col497;
	}

	public String getCol498() {
		return col498;
	}

	public void setCol498(String col498) {
		this.col498 = col498;
	}

	/**
	 * "COL499" parses to 499, which is below the array length of 501, so it passes the range check
	 * and lands here.
	 */
	public String getCol499() {
		return col499;
	}

	public void setCol499(String col499) {
		this.col499 = col499;
	}

	/**
	 * Last getter and GETTERS[500]. getCol("COL501") never reaches any getter because getColNo
	 * throws IllegalArgumentException first.
	 */
	public String getCol500() {
		return col500;
	}

	/**
	 * Last setter and SETTERS[500]; with it the initializer's loop finds all 500 pairs, and a
	 * missing pair anywhere would stop DecisionRow from loading.
	 */
	public void setCol500(String col500) {
		this.col500 = col500;
	}

}
