/*
 * Models a user-self response as plain value types. UserSelfBean extends GlobalBean and holds one
 * UserSelfData. That data nests a profile (UserInfoSelf), binding details (CertificationSelf with
 * a list of UserOauth), a purse (PurseBean), a login key and a list of UserVipData. Every field is
 * private, has no setter and carries a @JsonField annotation naming its JSON key. Each nested
 * class defines equals, hashCode and toString over all of its own fields in one shared order.
 * Because the outer hashCode and toString call into the nested ones, hashing or printing a
 * UserSelfData covers the whole tree.
 */
package com.renlefen.ai.net.data;

import app.event.EventUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.hash.HashCombiner;

import app.util.view.ViewUtils;

import json.JsonField;

/**
 * Declares no equals, hashCode or toString of its own, unlike its nested classes, so comparing two
 * UserSelfBean objects does not compare their data fields field by field.
 */
public final class UserSelfBean extends GlobalBean {

    @JsonField("data")
    private UserSelfData data;

    /**
     * Returns the field as is, which is null until something assigns it, so callers must check
     * before reaching into the payload.
     */
    public final UserSelfData getData() {
        return data;
    }


    /**
     * Value holder for the user payload. All five fields are references, and hashCode counts any
     * null one as 0, so a partly filled instance still hashes without error.
     */
    public static final class UserSelfData {

        @JsonField("user")
        private UserInfoSelf user;

        @JsonField("certification")
        private CertificationSelf certification;

        /**
         * The JSON key is purse while the field and the toString label are userPurse, so searching
         * for one name will not find the other.
         */
        @JsonField("purse")
        private PurseBean userPurse;

        @JsonField("loginKey")
        private String loginKey;

        /**
         * Declared as the concrete ArrayList rather than List, and getVips hands out this very
         * object.
         */
        @JsonField("vips")
        private ArrayList<UserVipData> vips;

        public final CertificationSelf getCertification() {
            return certification;
        }

        public final String getLoginKey() {
            return loginKey;
        }

        public final UserInfoSelf getUser() {
            return user;
        }

        public final PurseBean getUserPurse() {
            return userPurse;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes what equals and hashCode report for this object afterwards.
         */
        public final ArrayList<UserVipData> getVips() {
            return vips;
        }

        /**
         * Checks the five fields in declaration order and returns false at the first mismatch. The
         * instanceof test rejects null and other types, and since the class is final, no subclass
         * can make the relation asymmetric.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserSelfData)) {
                return false;
            }
            UserSelfData d = (UserSelfData) other;
            if (!ViewUtils.equalsNullSafe(this.user, d.user)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.certification, d.certification)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.userPurse, d.userPurse)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.loginKey, d.loginKey)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.vips, d.vips)) {
                return false;
            }
            return true;
        }

        /**
         * Polynomial hash over the same fields equals checks, in the same order: (((user*31 +
         * certification)*31 + userPurse)*31 + loginKey)*31 + vips, with a null field counting 0.
         * Example: only loginKey set to "a" gives 97*31 = 3007. Int overflow wraps silently, which
         * is harmless for a hash.
         */
        public final int hashCode() {
            int result;
            int i = 0;
            UserInfoSelf userInfoSelf = this.user;
            int result2 = (userInfoSelf == null ? 0 : userInfoSelf.hashCode()) * 31;
            CertificationSelf certificationSelf = this.certification;
            if (certificationSelf == null) {
                result = 0;
            } else {
                result = certificationSelf.hashCode();
            }
            int result3 = (result2 + result) * 31;
            PurseBean purseBean = this.userPurse;
            int result4 = (result3 + (purseBean == null ? 0 : purseBean.hashCode())) * 31;
            String loginKey = this.loginKey;
            int result5 = (result4 + (loginKey == null ? 0 : loginKey.hashCode())) * 31;
            ArrayList<UserVipData> vips = this.vips;
            // ArrayList.hashCode folds each element's hashCode in list order, so the result
            // depends on UserVipData.hashCode and usually differs when the same entries appear in
            // another order.
            if (vips != null) {
                i = vips.hashCode();
            }
            return result5 + i;
        }

        /**
         * String concatenation prints null for a null field, and nested objects contribute their
         * own toString text, so this output shows the whole tree.
         */
        public final String toString() {
            UserInfoSelf userInfoSelf = this.user;
            CertificationSelf certificationSelf = this.certification;
            PurseBean purseBean = this.userPurse;
            String loginKey = this.loginKey;
            ArrayList<UserVipData> vips = this.vips;
            return "UserSelfData(user=" + userInfoSelf + ", certification=" + certificationSelf + ", userPurse=" + purseBean + ", loginKey=" + loginKey + ", vips=" + vips + ")";
        }
    }

    /**
     * Purse counters. All four are boxed types, so a value that was never set is null rather than
     * 0, and callers unboxing a getter result must check for null first.
     */
    public static final class PurseBean {

        /**
         * The JSON key pb maps to pCoin, the only Long here; the other three counters are Integer.
         * This field has no getter and is read only by equals, hashCode and toString.
         */
        @JsonField("pb")
        private Long pCoin;

        @JsonField("draw")
        private Integer drawTicket;

        /**
         * Held as an Integer from the key fast rather than as a boolean, and it may be null.
         */
        @JsonField("fast")
        private Integer isFastMode;

        @JsonField("fastTimes")
        private Integer fastTimes;

        public final Integer getDrawTicket() {
            return drawTicket;
        }

        public final Integer getFastTimes() {
            return fastTimes;
        }

        public final Integer getIsFastMode() {
            return isFastMode;
        }

        /**
         * Compares pCoin, drawTicket, isFastMode and fastTimes in that order; hashCode and
         * toString use the same order, and all three must change together when a field is added.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PurseBean)) {
                return false;
            }
            PurseBean d = (PurseBean) other;
            if (!ViewUtils.equalsNullSafe(this.pCoin, d.pCoin)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.drawTicket, d.drawTicket)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.isFastMode, d.isFastMode)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.fastTimes, d.fastTimes)) {
                return false;
            }
            return true;
        }

        /**
         * Same 31-multiplier chain as UserSelfData.hashCode. Example: pCoin 0L and drawTicket 2
         * with the rest null gives Long.hashCode(0) = 0, then (0+2)*31 = 62, then (62+0)*31 =
         * 1922, plus 0, so 1922.
         */
        public final int hashCode() {
            int result;
            int result2;
            int result3;
            Long pCoin = this.pCoin;
            int result4 = (pCoin == null ? 0 : pCoin.hashCode()) * 31;
            Integer drawTicket = this.drawTicket;
            if (drawTicket == null) {
                result = 0;
            } else {
                result = drawTicket.hashCode();
            }
            int result5 = (result4 + result) * 31;
            Integer isFastMode = this.isFastMode;
            if (isFastMode == null) {
                result2 = 0;
            } else {
                result2 = isFastMode.hashCode();
            }
            int result6 = (result5 + result2) * 31;
            Integer fastTimes = this.fastTimes;
            if (fastTimes == null) {
                result3 = 0;
            } else {
                result3 = fastTimes.hashCode();
            }
            return result6 + result3;
        }

        public final String toString() {
            Long pCoin = this.pCoin;
            Integer drawTicket = this.drawTicket;
            Integer isFastMode = this.isFastMode;
            Integer fastTimes = this.fastTimes;
            return "PurseBean(pCoin=" + pCoin + ", drawTicket=" + drawTicket + ", isFastMode=" + isFastMode + ", fastTimes=" + fastTimes + ")";
        }
    }

    /**
     * One VIP entry pairing a funcType code with an endTime value; neither value is interpreted in
     * this class.
     */
    public static final class UserVipData {
        @JsonField("funcType")
        private Integer funcType;

        @JsonField("endTime")
        private Long endTime;

        public final Long getEndTime() {
            return this.endTime;
        }

        public final Integer getFuncType() {
            return this.funcType;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserVipData)) {
                return false;
            }
            UserVipData d = (UserVipData) other;
            if (!ViewUtils.equalsNullSafe(this.funcType, d.funcType)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.endTime, d.endTime)) {
                return false;
            }
            return true;
        }

        /**
         * Two-step hash, funcType*31 + endTime, with null counted as 0. Example: funcType 1 and
         * endTime 5L give 1*31 + 5 = 36, because Long.hashCode(5) is 5.
         */
        public final int hashCode() {
            int i = 0;
            Integer funcType = this.funcType;
            int result2 = (funcType == null ? 0 : funcType.hashCode()) * 31;
            Long endTime = this.endTime;
            if (endTime != null) {
                i = endTime.hashCode();
            }
            return result2 + i;
        }

        public final String toString() {
            Integer funcType = this.funcType;
            return "UserVipData(funcType=" + funcType + ", endTime=" + this.endTime + ")";
        }
    }

    /**
     * Account binding details: email and phone strings, havePwd and two bind flags held as
     * Integer, an area code and a list of UserOauth entries. Every field may be null.
     */
    public static final class CertificationSelf {

        @JsonField("email")
        private String email;

        @JsonField("phone")
        private String phone;

        /**
         * Typed as List, whereas vips in UserSelfData is an ArrayList. Its hash is built from each
         * UserOauth.hashCode in list order.
         */
        @JsonField("oauthList")
        private List<UserOauth> oauthList;

        @JsonField("havePwd")
        private Integer havePwd;


        @JsonField("phoneCanBind")
        private Integer phoneCanBind;

        @JsonField("emailCanBind")
        private Integer emailCanBind;

        /**
         * The JSON key area maps to the field areaCode.
         */
        @JsonField("area")
        private String areaCode;

        public final String getEmail() {
            return email;
        }

        public final Integer getEmailCanBind() {
            return emailCanBind;
        }

        public final String getPhone() {
            return phone;
        }

        public final Integer getPhoneCanBind() {
            return phoneCanBind;
        }

        /**
         * Compares in the order email, havePwd, phone, oauthList, phoneCanBind, emailCanBind,
         * areaCode, which is not the declaration order. hashCode and toString follow this same
         * order, so keep all three aligned when adding a field.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CertificationSelf)) {
                return false;
            }
            CertificationSelf d = (CertificationSelf) other;
            if (!ViewUtils.equalsNullSafe(this.email, d.email)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.havePwd, d.havePwd)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.phone, d.phone)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.oauthList, d.oauthList)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.phoneCanBind, d.phoneCanBind)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.emailCanBind, d.emailCanBind)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.areaCode, d.areaCode)) {
                return false;
            }
            return true;
        }

        /**
         * Seven-step 31 chain over the fields in the same order as equals, with null counted as 0.
         * Reordering the steps would change every hash value but not which objects are equal, so
         * it stays consistent as long as the same field set is used.
         */
        public final int hashCode() {
            int result;
            int result2;
            int result3;
            int result4;
            int result5;
            int i = 0;
            String email = this.email;
            int result6 = (email == null ? 0 : email.hashCode()) * 31;
            Integer havePwd = this.havePwd;
            if (havePwd == null) {
                result = 0;
            } else {
                result = havePwd.hashCode();
            }
            int result7 = (result6 + result) * 31;
            String phone = this.phone;
            if (phone == null) {
                result2 = 0;
            } else {
                result2 = phone.hashCode();
            }
            int result8 = (result7 + result2) * 31;
            List<UserOauth> oauthList = this.oauthList;
            if (oauthList == null) {
                result3 = 0;
            } else {
                result3 = oauthList.hashCode();
            }
            int result9 = (result8 + result3) * 31;
            Integer phoneCanBind = this.phoneCanBind;
            if (phoneCanBind == null) {
                result4 = 0;
            } else {
                result4 = phoneCanBind.hashCode();
            }
            int result10 = (result9 + result4) * 31;
            Integer emailCanBind = this.emailCanBind;
            if (emailCanBind == null) {
                result5 = 0;
            } else {
                result5 = emailCanBind.hashCode();
            }
            int result11 = (result10 + result5) * 31;
            String areaCode = this.areaCode;
            if (areaCode != null) {
                i = areaCode.hashCode();
            }
            return result11 + i;
        }

        public final String toString() {
            String email = this.email;
            Integer havePwd = this.havePwd;
            String phone = this.phone;
            List<UserOauth> oauthList = this.oauthList;
            Integer phoneCanBind = this.phoneCanBind;
            Integer emailCanBind = this.emailCanBind;
            String areaCode = this.areaCode;
            // The text up to the areaCode label is built inline. The areaCode value and the
            // closing parenthesis go to HashCombiner.appendAndBuild together with the builder, and
            // its result is returned.
            return HashCombiner.appendAndBuild(new StringBuilder("CertificationSelf(email=").append(email).append(", havePwd=")
                    .append(havePwd).append(", phone=").append(phone).append(", oauthList=").append(oauthList)
                    .append(", phoneCanBind=").append(phoneCanBind).append(", emailCanBind=").append(emailCanBind)
                    .append(", areaCode="), areaCode, ")");
        }
    }

    /**
     * One OAuth binding with two id strings, a numeric type and a name. It has no getters and is
     * hashed and compared as an element of CertificationSelf.oauthList.
     */
    public static final class UserOauth {

        @JsonField("openId")
        private String openId;

        @JsonField("unionId")
        private String unionId;

        @JsonField("type")
        private Integer type;

        @JsonField("oauthName")
        private String oauthName;

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserOauth)) {
                return false;
            }
            UserOauth d = (UserOauth) other;
            if (!ViewUtils.equalsNullSafe(this.openId, d.openId)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.unionId, d.unionId)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.type, d.type)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.oauthName, d.oauthName)) {
                return false;
            }
            return true;
        }

        /**
         * Four-step 31 chain over openId, unionId, type and oauthName. Example: only type 1 set
         * gives ((0*31 + 0)*31 + 1)*31 + 0 = 31.
         */
        public final int hashCode() {
            int result;
            int result2;
            int i = 0;
            String openId = this.openId;
            int result3 = (openId == null ? 0 : openId.hashCode()) * 31;
            String unionId = this.unionId;
            if (unionId == null) {
                result = 0;
            } else {
                result = unionId.hashCode();
            }
            int result4 = (result3 + result) * 31;
            Integer type = this.type;
            if (type == null) {
                result2 = 0;
            } else {
                result2 = type.hashCode();
            }
            int result5 = (result4 + result2) * 31;
            String oauthName = this.oauthName;
            if (oauthName != null) {
                i = oauthName.hashCode();
            }
            return result5 + i;
        }

        public final String toString() {
            String openId = this.openId;
            String unionId = this.unionId;
            Integer type = this.type;
            String oauthName = this.oauthName;
            return "UserOauth(openId=" + openId + ", unionId=" + unionId + ", type=" + type + ", oauthName=" + oauthName + ")";
        }
    }

    /**
     * Profile of the current user. gender, uid, regTime and srcType are primitives, so they read
     * as 0 when never assigned and can never be null. The eleven String fields can be null.
     */
    public static final class UserInfoSelf {

        @JsonField("gender")
        private int gender;

        @JsonField("head")
        private String head;

        @JsonField("nickName")
        private String nickName;

        /**
         * A primitive long, so getUid returns 0 rather than null when no value was stored.
         */
        @JsonField("uid")
        private long uid;

        @JsonField("nickId")
        private String nickId;

        @JsonField("about")
        private String about;

        @JsonField("birthday")
        private String birthday;

        @JsonField("region")
        private String region;

        @JsonField("province")
        private String province;

        @JsonField("city")
        private String city;

        /**
         * The JSON key interest maps to favoritePaintStyle, which is also the label toString
         * prints.
         */
        @JsonField("interest")
        private String favoritePaintStyle;

        @JsonField("job")
        private String job;

        /**
         * The JSON key writingLevel maps to paintLevel.
         */
        @JsonField("writingLevel")
        private String paintLevel;

        @JsonField("regTime")
        private long regTime;

        @JsonField("srcType")
        private int srcType;


        public final String getNickId() {
            return nickId;
        }

        public final String getNickName() {
            return nickName;
        }

        public final long getRegTime() {
            return regTime;
        }

        public final long getUid() {
            return uid;
        }

        /**
         * Walks all fifteen fields in declaration order. Primitives are compared with != and
         * references through ViewUtils.equalsNullSafe, returning false at the first difference.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserInfoSelf)) {
                return false;
            }
            UserInfoSelf d = (UserInfoSelf) other;
            if (this.gender != d.gender) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.head, d.head)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.nickName, d.nickName)) {
                return false;
            }
            if (this.uid != d.uid) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.nickId, d.nickId)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.about, d.about)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.birthday, d.birthday)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.region, d.region)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.province, d.province)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.city, d.city)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.favoritePaintStyle, d.favoritePaintStyle)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.job, d.job)) {
                return false;
            }
            if (!ViewUtils.equalsNullSafe(this.paintLevel, d.paintLevel)) {
                return false;
            }
            if (this.regTime != d.regTime) {
                return false;
            }
            if (this.srcType != d.srcType) {
                return false;
            }
            return true;
        }

        /**
         * 31 chain over the same fifteen fields in declaration order. It uses Integer.hashCode for
         * gender and srcType and Long.hashCode for uid and regTime, and counts null strings as 0.
         */
        public final int hashCode() {
            int result;
            int i = 0;
            int result3 = Integer.hashCode(this.gender) * 31;
            String head = this.head;
            int result4 = (result3 + (head == null ? 0 : head.hashCode())) * 31;
            String nickName = this.nickName;
            if (nickName == null) {
                result = 0;
            } else {
                result = nickName.hashCode();
            }
            int result5 = (result4 + result) * 31;
            // Long.hashCode XORs the upper and lower 32 bits, so uid 5 contributes 5 while uid
            // 2^32 contributes 1.
            int result6 = (result5 + Long.hashCode(this.uid)) * 31;
            int result7 = (result6 + (this.nickId == null ? 0 : this.nickId.hashCode())) * 31;
            String about = this.about;
            int result8 = (result7 + (about == null ? 0 : about.hashCode())) * 31;
            String birthday = this.birthday;
            int result9 = (result8 + (birthday == null ? 0 : birthday.hashCode())) * 31;
            String region = this.region;
            int result10 = (result9 + (region == null ? 0 : region.hashCode())) * 31;
            String province = this.province;
            int result11 = (result10 + (province == null ? 0 : province.hashCode())) * 31;
            String city = this.city;
            int result12 = (result11 + (city == null ? 0 : city.hashCode())) * 31;
            String favoritePaintStyle = this.favoritePaintStyle;
            int result13 = (result12 + (favoritePaintStyle == null ? 0 : favoritePaintStyle.hashCode())) * 31;
            String job = this.job;
            int result14 = (result13 + (job == null ? 0 : job.hashCode())) * 31;
            String paintLevel = this.paintLevel;
            if (paintLevel != null) {
                i = paintLevel.hashCode();
            }
            // Folds the last two chain steps into one expression: ((result14 + paintLevel hash)*31
            // + regTime hash)*31 + srcType. Example: if everything before is 0 and regTime is 0,
            // srcType 2 gives a result of 2.
            return Integer.hashCode(this.srcType) + ((Long.hashCode(this.regTime) + ((result14 + i) * 31)) * 31);
        }

        /**
         * Prints all fifteen fields in declaration order. The label and value pairs from nickId
         * through job go to EventUtils.appendAll in groups of label, value, label, value, with the
         * builder as the first argument.
         */
        public final String toString() {
            int gender = this.gender;
            String head = this.head;
            String nickName = this.nickName;
            long uid = this.uid;
            String nickId = this.nickId;
            String about = this.about;
            String birthday = this.birthday;
            String region = this.region;
            String province = this.province;
            String city = this.city;
            String favoritePaintStyle = this.favoritePaintStyle;
            String job = this.job;
            String paintLevel = this.paintLevel;
            long regTime = this.regTime;
            int srcType = this.srcType;
            StringBuilder builder = new StringBuilder("UserInfoSelf(gender=");
            builder.append(gender);
            builder.append(", head=");
            builder.append(head);
            builder.append(", nickName=");
            builder.append(nickName);
            builder.append(", uid=");
            builder.append(uid);
            EventUtils.appendAll(builder, ", nickId=", nickId, ", about=", about);
            EventUtils.appendAll(builder, ", birthday=", birthday, ", region=", region);
            EventUtils.appendAll(builder, ", province=", province, ", city=", city);
            EventUtils.appendAll(builder, ", favoritePaintStyle=", favoritePaintStyle, ", job=", job);
            return builder.append(", paintLevel=").append(paintLevel).append(", regTime=").append(regTime)
                    .append(", srcType=").append(srcType).append(")").toString();
        }
    }
}
