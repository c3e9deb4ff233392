/*
 * Stores one ZZ_0007_T row as a mutable bean. Its own fields are 103 numbered inp strings, four
 * message strings, out001 to out005, flgskip and the regist/update audit columns, and extending
 * Zz0007TKey puts that class's members on the same object. Every field has a getter returning it
 * unchanged and a setter that only assigns it, so no field is derived from another and no order of
 * calls is needed.
 */
package jp.co.quadatro.common.entity.sk001;

import java.util.Date;

/**
 * Row of ZZ_0007_T: the non-key columns, with the key columns inherited from Zz0007TKey. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0007T extends Zz0007TKey {
    /**
     * First of a run from inp001 to inp103 with no gaps. Each is its own field, and there is no
     * indexed or bulk accessor, so code that fills them names each setter in turn.
     */
    private String inp001;

    private String inp002;

    private String inp003;

    private String inp004;

    private String inp005;

    private String inp006;

    private String inp007;

    private String inp008;

    private String inp009;

    private String inp010;

    private String inp011;

    private String inp012;

    private String inp013;

    private String inp014;

    private String inp015;

    private String inp016;

    private String inp017;

    private String inp018;

    private String inp019;

    private String inp020;

    private String inp021;

    private String inp022;

    private String inp023;

    private String inp024;

    private String inp025;

    private String inp026;

    private String inp027;

    private String inp028;

    private String inp029;

    private String inp030;

    private String inp031;

    private String inp032;

    private String inp033;

    private String inp034;

    private String inp035;

    private String inp036;

    private String inp037;

    private String inp038;

    private String inp039;

    private String inp040;

    private String inp041;

    private String inp042;

    private String inp043;

    private String inp044;

    private String inp045;

    private String inp046;

    private String inp047;

    private String inp048;

    private String inp049;

    private String inp050;

    private String inp051;

    private String inp052;

    private String inp053;

    private String inp054;

    private String inp055;

    private String inp056;

    private String inp057;

    private String inp058;

    private String inp059;

    private String inp060;

    private String inp061;

    private String inp062;

    private String inp063;

    private String inp064;

    private String inp065;

    private String inp066;

    private String inp067;

    private String inp068;

    private String inp069;

    private String inp070;

    private String inp071;

    private String inp072;

    private String inp073;

    private String inp074;

    private String inp075;

    private String inp076;

    private String inp077;

    private String inp078;

    private String inp079;

    private String inp080;

    private String inp081;

    private String inp082;

    private String inp083;

    private String inp084;

    private String inp085;

    private String inp086;

    private String inp087;

    private String inp088;

    private String inp089;

    private String inp090;

    private String inp091;

    private String inp092;

    private String inp093;

    private String inp094;

    private String inp095;

    private String inp096;

    private String inp097;

    private String inp098;

    private String inp099;

    private String inp100;

    private String inp101;

    private String inp102;

    private String inp103;

    /**
     * messageType, messageId, messageNo and messageText are four separate strings. Nothing here
     * requires the others when one is set, or checks their form.
     */
    private String messageType;

    private String messageId;

    private String messageNo;

    private String messageText;

    /**
     * out001 to out005 are five separate strings, set by the same trimming setters as the inp
     * block.
     */
    private String out001;

    private String out002;

    private String out003;

    private String out004;

    private String out005;

    /**
     * A String, not a boolean, so any text is accepted after trimming.
     */
    private String flgskip;

    /**
     * The audit block trims the user id and the two UUID strings, while date, time and timestamp
     * are three Date objects set one by one.
     */
    private String registUserId;

    private Date registDate;

    private Date registTime;

    private Date registTimestamp;

    private String registUuidUx;

    private String registUuidBiz;

    private String updateUserId;

    private Date updateDate;

    private Date updateTime;

    private Date updateTimestamp;

    private String updateUuidUx;

    private String updateUuidBiz;

    public String getInp001() {
        return inp001;
    }

    public void setInp001(String inp001) {
        // Example: " 12 " is stored as "12". An input of only spaces is stored as "" rather than
        // null, so blank and absent stay different values.
        this.inp001 = inp001 == null ? null : inp001.trim();
    }

    public String getInp002() {
        return inp002;
    }

    public void setInp002(String inp002) {
        // trim strips every leading and trailing character at or below U+0020, so tabs, carriage
        // returns and line feeds go as well: "\tA\r\n" becomes "A".
        this.inp002 = inp002 == null ? null : inp002.trim();
    }

    public String getInp003() {
        return inp003;
    }

    public void setInp003(String inp003) {
        // Characters above U+0020 survive trimming, so an ideographic space (U+3000) at either end
        // is kept.
        this.inp003 = inp003 == null ? null : inp003.trim();
    }

    public String getInp004() {
        return inp004;
    }

    public void setInp004(String inp004) {
        // Inner whitespace is untouched: " a  b " becomes "a  b", with both middle spaces kept.
        this.inp004 = inp004 == null ? null : inp004.trim();
    }

    public String getInp005() {
        return inp005;
    }

    public void setInp005(String inp005) {
        // Leading zeros are kept because the value stays text: " 007 " is stored as "007", not 7.
        this.inp005 = inp005 == null ? null : inp005.trim();
    }

    public String getInp006() {
        return inp006;
    }

    public void setInp006(String inp006) {
        // No length limit applies here, so a long value is stored in full and nothing in this
        // class cuts it.
        this.inp006 = inp006 == null ? null : inp006.trim();
    }

    public String getInp007() {
        return inp007;
    }

    public void setInp007(String inp007) {
        // A second call replaces the first value, with no merge or append.
        this.inp007 = inp007 == null ? null : inp007.trim();
    }

    public String getInp008() {
        return inp008;
    }

    public void setInp008(String inp008) {
        // When the argument has no surrounding whitespace, trim returns the same string, so the
        // getter hands back the caller's instance. String is immutable, so that sharing cannot
        // change the value later.
        this.inp008 = inp008 == null ? null : inp008.trim();
    }

    public String getInp009() {
        return inp009;
    }

    public void setInp009(String inp009) {
        this.inp009 = inp009 == null ? null : inp009.trim();
    }

    public String getInp010() {
        return inp010;
    }

    public void setInp010(String inp010) {
        this.inp010 = inp010 == null ? null : inp010.trim();
    }

    public String getInp011() {
        return inp011;
    }

    public void setInp011(String inp011) {
        this.inp011 = inp011 == null ? null : inp011.trim();
    }

    public String getInp012() {
        return inp012;
    }

    public void setInp012(String inp012) {
        this.inp012 = inp012 == null ? null : inp012.trim();
    }

    public String getInp013() {
        return inp013;
    }

    public void setInp013(String inp013) {
        this.inp013 = inp013 == null ? null : inp013.trim();
    }

    public String getInp014() {
        return inp014;
    }

    public void setInp014(String inp014) {
        this.inp014 = inp014 == null ? null : inp014.trim();
    }

    public String getInp015() {
        return inp015;
    }

    public void setInp015(String inp015) {
        this.inp015 = inp015 == null ? null : inp015.trim();
    }

    public String getInp016() {
        return inp016;
    }

    public void setInp016(String inp016) {
        this.inp016 = inp016 == null ? null : inp016.trim();
    }

    public String getInp017() {
        return inp017;
    }

    public void setInp017(String inp017) {
        this.inp017 = inp017 == null ? null : inp017.trim();
    }

    public String getInp018() {
        return inp018;
    }

    public void setInp018(String inp018) {
        this.inp018 = inp018 == null ? null : inp018.trim();
    }

    public String getInp019() {
        return inp019;
    }

    public void setInp019(String inp019) {
        this.inp019 = inp019 == null ? null : inp019.trim();
    }

    public String getInp020() {
        return inp020;
    }

    public void setInp020(String inp020) {
        this.inp020 = inp020 == null ? null : inp020.trim();
    }

    public String getInp021() {
        return inp021;
    }

    public void setInp021(String inp021) {
        this.inp021 = inp021 == null ? null : inp021.trim();
    }

    public String getInp022() {
        return inp022;
    }

    public void setInp022(String inp022) {
        // Setting null clears any earlier value, and the getter then returns null rather than "".
        this.inp022 = inp022 == null ? null : inp022.trim();
    }

    public String getInp023() {
        return inp023;
    }

    public void setInp023(String inp023) {
        this.inp023 = inp023 == null ? null : inp023.trim();
    }

    public String getInp024() {
        return inp024;
    }

    public void setInp024(String inp024) {
        this.inp024 = inp024 == null ? null : inp024.trim();
    }

    public String getInp025() {
        return inp025;
    }

    public void setInp025(String inp025) {
        this.inp025 = inp025 == null ? null : inp025.trim();
    }

    public String getInp026() {
        return inp026;
    }

    public void setInp026(String inp026) {
        this.inp026 = inp026 == null ? null : inp026.trim();
    }

    public String getInp027() {
        return inp027;
    }

    public void setInp027(String inp027) {
        this.inp027 = inp027 == null ? null : inp027.trim();
    }

    public String getInp028() {
        return inp028;
    }

    public void setInp028(String inp028) {
        this.inp028 = inp028 == null ? null : inp028.trim();
    }

    public String getInp029() {
        return inp029;
    }

    public void setInp029(String inp029) {
        this.inp029 = inp029 == null ? null : inp029.trim();
    }

    public String getInp030() {
        return inp030;
    }

    public void setInp030(String inp030) {
        this.inp030 = inp030 == null ? null : inp030.trim();
    }

    public String getInp031() {
        return inp031;
    }

    public void setInp031(String inp031) {
        this.inp031 = inp031 == null ? null : inp031.trim();
    }

    public String getInp032() {
        return inp032;
    }

    public void setInp032(String inp032) {
        this.inp032 = inp032 == null ? null : inp032.trim();
    }

    public String getInp033() {
        return inp033;
    }

    public void setInp033(String inp033) {
        this.inp033 = inp033 == null ? null : inp033.trim();
    }

    public String getInp034() {
        return inp034;
    }

    public void setInp034(String inp034) {
        this.inp034 = inp034 == null ? null : inp034.trim();
    }

    public String getInp035() {
        return inp035;
    }

    public void setInp035(String inp035) {
        this.inp035 = inp035 == null ? null : inp035.trim();
    }

    public String getInp036() {
        return inp036;
    }

    public void setInp036(String inp036) {
        this.inp036 = inp036 == null ? null : inp036.trim();
    }

    public String getInp037() {
        return inp037;
    }

    public void setInp037(String inp037) {
        this.inp037 = inp037 == null ? null : inp037.trim();
    }

    public String getInp038() {
        return inp038;
    }

    public void setInp038(String inp038) {
        this.inp038 = inp038 == null ? null : inp038.trim();
    }

    public String getInp039() {
        return inp039;
    }

    public void setInp039(String inp039) {
        this.inp039 = inp039 == null ? null : inp039.trim();
    }

    public String getInp040() {
        return inp040;
    }

    public void setInp040(String inp040) {
        // The setter trims but does not change case or width, so "abc" and "ABC" stay distinct
        // values.
        this.inp040 = inp040 == null ? null : inp040.trim();
    }

    public String getInp041() {
        return inp041;
    }

    public void setInp041(String inp041) {
        this.inp041 = inp041 == null ? null : inp041.trim();
    }

    public String getInp042() {
        return inp042;
    }

    public void setInp042(String inp042) {
        this.inp042 = inp042 == null ? null : inp042.trim();
    }

    public String getInp043() {
        return inp043;
    }

    public void setInp043(String inp043) {
        this.inp043 = inp043 == null ? null : inp043.trim();
    }

    public String getInp044() {
        return inp044;
    }

    public void setInp044(String inp044) {
        this.inp044 = inp044 == null ? null : inp044.trim();
    }

    public String getInp045() {
        return inp045;
    }

    public void setInp045(String inp045) {
        this.inp045 = inp045 == null ? null : inp045.trim();
    }

    public String getInp046() {
        return inp046;
    }

    public void setInp046(String inp046) {
        this.inp046 = inp046 == null ? null : inp046.trim();
    }

    public String getInp047() {
        return inp047;
    }

    public void setInp047(String inp047) {
        this.inp047 = inp047 == null ? null : inp047.trim();
    }

    public String getInp048() {
        return inp048;
    }

    public void setInp048(String inp048) {
        this.inp048 = inp048 == null ? null : inp048.trim();
    }

    public String getInp049() {
        return inp049;
    }

    public void setInp049(String inp049) {
        this.inp049 = inp049 == null ? null : inp049.trim();
    }

    public String getInp050() {
        return inp050;
    }

    public void setInp050(String inp050) {
        this.inp050 = inp050 == null ? null : inp050.trim();
    }

    public String getInp051() {
        return inp051;
    }

    public void setInp051(String inp051) {
        this.inp051 = inp051 == null ? null : inp051.trim();
    }

    public String getInp052() {
        return inp052;
    }

    public void setInp052(String inp052) {
        this.inp052 = inp052 == null ? null : inp052.trim();
    }

    public String getInp053() {
        return inp053;
    }

    public void setInp053(String inp053) {
        this.inp053 = inp053 == null ? null : inp053.trim();
    }

    public String getInp054() {
        return inp054;
    }

    public void setInp054(String inp054) {
        this.inp054 = inp054 == null ? null : inp054.trim();
    }

    public String getInp055() {
        return inp055;
    }

    public void setInp055(String inp055) {
        this.inp055 = inp055 == null ? null : inp055.trim();
    }

    public String getInp056() {
        return inp056;
    }

    public void setInp056(String inp056) {
        this.inp056 = inp056 == null ? null : inp056.trim();
    }

    public String getInp057() {
        return inp057;
    }

    public void setInp057(String inp057) {
        this.inp057 = inp057 == null ? null : inp057.trim();
    }

    public String getInp058() {
        return inp058;
    }

    public void setInp058(String inp058) {
        this.inp058 = inp058 == null ? null : inp058.trim();
    }

    public String getInp059() {
        return inp059;
    }

    public void setInp059(String inp059) {
        this.inp059 = inp059 == null ? null : inp059.trim();
    }

    public String getInp060() {
        return inp060;
    }

    public void setInp060(String inp060) {
        // Example: setInp060(" X ") followed by getInp060() gives "X". Calling
        // setInp060(getInp060()) then leaves "X" unchanged, because trimming twice gives the same
        // result.
        this.inp060 = inp060 == null ? null : inp060.trim();
    }

    public String getInp061() {
        return inp061;
    }

    public void setInp061(String inp061) {
        this.inp061 = inp061 == null ? null : inp061.trim();
    }

    public String getInp062() {
        return inp062;
    }

    public void setInp062(String inp062) {
        this.inp062 = inp062 == null ? null : inp062.trim();
    }

    public String getInp063() {
        return inp063;
    }

    public void setInp063(String inp063) {
        this.inp063 = inp063 == null ? null : inp063.trim();
    }

    public String getInp064() {
        return inp064;
    }

    public void setInp064(String inp064) {
        this.inp064 = inp064 == null ? null : inp064.trim();
    }

    public String getInp065() {
        return inp065;
    }

    public void setInp065(String inp065) {
        this.inp065 = inp065 == null ? null : inp065.trim();
    }

    public String getInp066() {
        return inp066;
    }

    public void setInp066(String inp066) {
        this.inp066 = inp066 == null ? null : inp066.trim();
    }

    public String getInp067() {
        return inp067;
    }

    public void setInp067(String inp067) {
        this.inp067 = inp067 == null ? null : inp067.trim();
    }

    public String getInp068() {
        return inp068;
    }

    public void setInp068(String inp068) {
        this.inp068 = inp068 == null ? null : inp068.trim();
    }

    public String getInp069() {
        return inp069;
    }

    public void setInp069(String inp069) {
        this.inp069 = inp069 == null ? null : inp069.trim();
    }

    public String getInp070() {
        return inp070;
    }

    public void setInp070(String inp070) {
        this.inp070 = inp070 == null ? null : inp070.trim();
    }

    public String getInp071() {
        return inp071;
    }

    public void setInp071(String inp071) {
        this.inp071 = inp071 == null ? null : inp071.trim();
    }

    public String getInp072() {
        return inp072;
    }

    public void setInp072(String inp072) {
        this.inp072 = inp072 == null ? null : inp072.trim();
    }

    public String getInp073() {
        return inp073;
    }

    public void setInp073(String inp073) {
        this.inp073 = inp073 == null ? null : inp073.trim();
    }

    public String getInp074() {
        return inp074;
    }

    public void setInp074(String inp074) {
        this.inp074 = inp074 == null ? null : inp074.trim();
    }

    public String getInp075() {
        return inp075;
    }

    public void setInp075(String inp075) {
        this.inp075 = inp075 == null ? null : inp075.trim();
    }

    public String getInp076() {
        return inp076;
    }

    public void setInp076(String inp076) {
        this.inp076 = inp076 == null ? null : inp076.trim();
    }

    public String getInp077() {
        return inp077;
    }

    public void setInp077(String inp077) {
        this.inp077 = inp077 == null ? null : inp077.trim();
    }

    public String getInp078() {
        return inp078;
    }

    public void setInp078(String inp078) {
        this.inp078 = inp078 == null ? null : inp078.trim();
    }

    public String getInp079() {
        return inp079;
    }

    public void setInp079(String inp079) {
        this.inp079 = inp079 == null ? null : inp079.trim();
    }

    public String getInp080() {
        return inp080;
    }

    public void setInp080(String inp080) {
        // The getter trims nothing, so the stored value is only as clean as the setter left it.
        this.inp080 = inp080 == null ? null : inp080.trim();
    }

    public String getInp081() {
        return inp081;
    }

    public void setInp081(String inp081) {
        this.inp081 = inp081 == null ? null : inp081.trim();
    }

    public String getInp082() {
        return inp082;
    }

    public void setInp082(String inp082) {
        this.inp082 = inp082 == null ? null : inp082.trim();
    }

    public String getInp083() {
        return inp083;
    }

    public void setInp083(String inp083) {
        this.inp083 = inp083 == null ? null : inp083.trim();
    }

    public String getInp084() {
        return inp084;
    }

    public void setInp084(String inp084) {
        this.inp084 = inp084 == null ? null : inp084.trim();
    }

    public String getInp085() {
        return inp085;
    }

    public void setInp085(String inp085) {
        this.inp085 = inp085 == null ? null : inp085.trim();
    }

    public String getInp086() {
        return inp086;
    }

    public void setInp086(String inp086) {
        this.inp086 = inp086 == null ? null : inp086.trim();
    }

    public String getInp087() {
        return inp087;
    }

    public void setInp087(String inp087) {
        this.inp087 = inp087 == null ? null : inp087.trim();
    }

    public String getInp088() {
        return inp088;
    }

    public void setInp088(String inp088) {
        this.inp088 = inp088 == null ? null : inp088.trim();
    }

    public String getInp089() {
        return inp089;
    }

    public void setInp089(String inp089) {
        this.inp089 = inp089 == null ? null : inp089.trim();
    }

    public String getInp090() {
        return inp090;
    }

    public void setInp090(String inp090) {
        this.inp090 = inp090 == null ? null : inp090.trim();
    }

    public String getInp091() {
        return inp091;
    }

    public void setInp091(String inp091) {
        this.inp091 = inp091 == null ? null : inp091.trim();
    }

    public String getInp092() {
        return inp092;
    }

    public void setInp092(String inp092) {
        this.inp092 = inp092 == null ? null : inp092.trim();
    }

    public String getInp093() {
        return inp093;
    }

    public void setInp093(String inp093) {
        this.inp093 = inp093 == null ? null : inp093.trim();
    }

    public String getInp094() {
        return inp094;
    }

    public void setInp094(String inp094) {
        this.inp094 = inp094 == null ? null : inp094.trim();
    }

    public String getInp095() {
        return inp095;
    }

    public void setInp095(String inp095) {
        this.inp095 = inp095 == null ? null : inp095.trim();
    }

    public String getInp096() {
        return inp096;
    }

    public void setInp096(String inp096) {
        this.inp096 = inp096 == null ? null : inp096.trim();
    }

    public String getInp097() {
        return inp097;
    }

    public void setInp097(String inp097) {
        this.inp097 = inp097 == null ? null : inp097.trim();
    }

    public String getInp098() {
        return inp098;
    }

    public void setInp098(String inp098) {
        this.inp098 = inp098 == null ? null : inp098.trim();
    }

    public String getInp099() {
        return inp099;
    }

    public void setInp099(String inp099) {
        this.inp099 = inp099 == null ? null : inp099.trim();
    }

    public String getInp100() {
        return inp100;
    }

    public void setInp100(String inp100) {
        // A single space " " is saved as "", whose length is 0.
        this.inp100 = inp100 == null ? null : inp100.trim();
    }

    public String getInp101() {
        return inp101;
    }

    public void setInp101(String inp101) {
        this.inp101 = inp101 == null ? null : inp101.trim();
    }

    public String getInp102() {
        return inp102;
    }

    public void setInp102(String inp102) {
        this.inp102 = inp102 == null ? null : inp102.trim();
    }

    public String getInp103() {
        return inp103;
    }

    public void setInp103(String inp103) {
        // inp103 is the last numbered input. The setters after it cover the message, out, flgskip
        // and audit fields.
        this.inp103 = inp103 == null ? null : inp103.trim();
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType == null ? null : messageType.trim();
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        // Trimmed only, so an id of any form or length is accepted as is.
        this.messageId = messageId == null ? null : messageId.trim();
    }

    public String getMessageNo() {
        return messageNo;
    }

    public void setMessageNo(String messageNo) {
        // A String, not a number: " 001 " is stored as "001", and non-numeric text is accepted
        // too.
        this.messageNo = messageNo == null ? null : messageNo.trim();
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        // Only the ends are trimmed, so line breaks inside a message stay: "Line1\nLine2 " is
        // stored as "Line1\nLine2".
        this.messageText = messageText == null ? null : messageText.trim();
    }

    public String getOut001() {
        return out001;
    }

    public void setOut001(String out001) {
        // Same rule as the inp setters: " R " is stored as "R", and null stays null.
        this.out001 = out001 == null ? null : out001.trim();
    }

    public String getOut002() {
        return out002;
    }

    public void setOut002(String out002) {
        this.out002 = out002 == null ? null : out002.trim();
    }

    public String getOut003() {
        return out003;
    }

    public void setOut003(String out003) {
        this.out003 = out003 == null ? null : out003.trim();
    }

    public String getOut004() {
        return out004;
    }

    public void setOut004(String out004) {
        this.out004 = out004 == null ? null : out004.trim();
    }

    public String getOut005() {
        return out005;
    }

    public void setOut005(String out005) {
        // out005 is the last of the out fields, and nothing links its value to any inp field.
        this.out005 = out005 == null ? null : out005.trim();
    }

    public String getFlgskip() {
        return flgskip;
    }

    public void setFlgskip(String flgskip) {
        // Example: " 1 " and "1" both store "1", so a reader comparing with equals sees them as
        // the same value. " " stores "", which differs from null.
        this.flgskip = flgskip == null ? null : flgskip.trim();
    }

    public String getRegistUserId() {
        return registUserId;
    }

    public void setRegistUserId(String registUserId) {
        this.registUserId = registUserId == null ? null : registUserId.trim();
    }

    public Date getRegistDate() {
        return registDate;
    }

    public void setRegistDate(Date registDate) {
        // Stores the caller's Date object, so a later setTime on it also changes this row. The
        // getter hands out that same object, so a change made through it writes back here too.
        this.registDate = registDate;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public void setRegistTime(Date registTime) {
        // Nothing derives registTime from registDate or registTimestamp. Each must be set by the
        // caller, and one left unset stays null.
        this.registTime = registTime;
    }

    public Date getRegistTimestamp() {
        return registTimestamp;
    }

    public void setRegistTimestamp(Date registTimestamp) {
        this.registTimestamp = registTimestamp;
    }

    public String getRegistUuidUx() {
        return registUuidUx;
    }

    public void setRegistUuidUx(String registUuidUx) {
        this.registUuidUx = registUuidUx == null ? null : registUuidUx.trim();
    }

    public String getRegistUuidBiz() {
        return registUuidBiz;
    }

    public void setRegistUuidBiz(String registUuidBiz) {
        this.registUuidBiz = registUuidBiz == null ? null : registUuidBiz.trim();
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        // Follows the same trim rule as registUserId, and nothing here compares the two values.
        this.updateUserId = updateUserId == null ? null : updateUserId.trim();
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(Date updateTimestamp) {
        // There is no check that this value comes after registTimestamp, so any Date, or null, is
        // stored.
        this.updateTimestamp = updateTimestamp;
    }

    public String getUpdateUuidUx() {
        return updateUuidUx;
    }

    public void setUpdateUuidUx(String updateUuidUx) {
        this.updateUuidUx = updateUuidUx == null ? null : updateUuidUx.trim();
    }

    public String getUpdateUuidBiz() {
        return updateUuidBiz;
    }

    public void setUpdateUuidBiz(String updateUuidBiz) {
        // updateUuidUx and updateUuidBiz are trimmed strings with no format check, so "" is a
        // storable value distinct from null.
        this.updateUuidBiz = updateUuidBiz == null ? null : updateUuidBiz.trim();
    }
}
