/*
 * Carries one AI generation result as read from JSON. Several keys land in differently named
 * fields: "originalImg" in boneImage, "type" in imageFeedbackType, "drawing" in resultImageUrl and
 * "mname" in moduleName. Instances are immutable; a full constructor, a masked short constructor
 * and copyWith produce them. equals, hashCode and toString all cover the same 18 fields, which
 * makes results usable as value keys. AIAlbumBean lists these, and AIGenerateResultKt compares
 * errorNum against the configured limit.
 */
package com.renlefen.ai.net.data;

import app.event.EventUtils;

import json.JsonKey;

import app.util.view.ViewUtils;

public final class AIGenerateResult {
   @JsonKey("aiStyleName")
   private final String aiStyleName;
   /**
    * copyWith writes its img argument here.
    */
   @JsonKey("originalImg")
   private final String boneImage;
   @JsonKey("createTime")
   private final Long createTime;
   @JsonKey("errorNum")
   private final Integer errorNum;
   @JsonKey("feeState")
   private final Integer feeState;
   @JsonKey("handle")
   private final Integer handle;
   @JsonKey("height")
   private final Integer height;
   @JsonKey("id")
   private final Long id;
   /**
    * Read from the "type" key. copyWith's parameter named type goes to upscalingResize instead,
    * not here.
    */
   @JsonKey("type")
   private final Integer imageFeedbackType;
   @JsonKey("mid")
   private final Long mid;
   @JsonKey("mname")
   private final String moduleName;
   @JsonKey("normalImg")
   private final String normalImg;
   @JsonKey("poseImg")
   private final String poseImg;
   @JsonKey("replaceParams")
   private final String replaceParams;
   /**
    * copyWith always sets this to the empty string rather than copying it.
    */
   @JsonKey("drawing")
   private final String resultImageUrl;
   @JsonKey("state")
   private final Integer state;
   @JsonKey("upscalingResize")
   private final Integer upscalingResize;
   @JsonKey("width")
   private final Integer width;

   /**
    * Parameters follow a different order from the field declarations and are all positional, so
    * swapping two adjacent Integer or String arguments still compiles and silently stores the
    * wrong values.
    */
   public AIGenerateResult(Long id, Long mid, String moduleName, String aiStyleName, Integer upscalingResize, String resultImageUrl, String poseImg, String boneImage, String normalImg, String replaceParams, Integer width, Integer height, Integer errorNum, Integer handle, Integer state, Integer imageFeedbackType, Integer feeState, Long createTime) {
      this.id = id;
      this.mid = mid;
      this.moduleName = moduleName;
      this.aiStyleName = aiStyleName;
      this.upscalingResize = upscalingResize;
      this.resultImageUrl = resultImageUrl;
      this.poseImg = poseImg;
      this.boneImage = boneImage;
      this.normalImg = normalImg;
      this.replaceParams = replaceParams;
      this.width = width;
      this.height = height;
      this.errorNum = errorNum;
      this.handle = handle;
      this.state = state;
      this.imageFeedbackType = imageFeedbackType;
      this.feeState = feeState;
      this.createTime = createTime;
   }

   /**
    * Keeps mid, module and style names, pose and normal images, replace params, size, handle,
    * state, feedback type and fee state from result. It replaces id, upscalingResize (from type),
    * boneImage (from img), errorNum (from num) and createTime (from time), and sets resultImageUrl
    * to "". result must be non-null because its fields are read directly.
    */
   public static AIGenerateResult copyWith(AIGenerateResult result, Long id, Integer type, String img, Integer num, Long time) {
      Long localMid = result.mid;
      String localModuleName = result.moduleName;
      String localAiStyleName = result.aiStyleName;
      String localPoseImg = result.poseImg;
      String localNormalImg = result.normalImg;
      String localReplaceParams = result.replaceParams;
      Integer localWidth = result.width;
      Integer localHeight = result.height;
      Integer localHandle = result.handle;
      Integer localState = result.state;
      Integer localImageFeedbackType = result.imageFeedbackType;
      Integer localFeeState = result.feeState;
      AIGenerateResult copy = new AIGenerateResult(id, localMid, localModuleName, localAiStyleName, type, "", localPoseImg, img, localNormalImg, localReplaceParams, localWidth, localHeight, num, localHandle, localState, localImageFeedbackType, localFeeState, time);
      return copy;
   }

   @Override
   public final String toString() {
      Long localId = id;
      Long localMid = mid;
      String localModuleName = moduleName;
      String localAiStyleName = aiStyleName;
      Integer localUpscalingResize = upscalingResize;
      String localResultImageUrl = resultImageUrl;
      String localPoseImg = poseImg;
      String localBoneImage = boneImage;
      String localNormalImg = normalImg;
      String localReplaceParams = replaceParams;
      Integer localWidth = width;
      Integer localHeight = height;
      Integer localErrorNum = errorNum;
      Integer localHandle = handle;
      Integer localState = state;
      Integer localImageFeedbackType = imageFeedbackType;
      Integer localFeeState = feeState;
      Long localCreateTime = createTime;
      StringBuilder sb = new StringBuilder();
      sb.append("AIGenerateResult(id=");
      sb.append(localId);
      sb.append(", mid=");
      sb.append(localMid);
      sb.append(", moduleName=");
      // Field order in the text follows the full constructor's parameter order, not the
      // declaration order.
      EventUtils.appendStrings(sb, localModuleName, ", aiStyleName=", localAiStyleName, ", upscalingResize=");
      sb.append(localUpscalingResize);
      sb.append(", resultImageUrl=");
      sb.append(localResultImageUrl);
      sb.append(", poseImg=");
      EventUtils.appendStrings(sb, localPoseImg, ", boneImage=", localBoneImage, ", normalImg=");
      EventUtils.appendStrings(sb, localNormalImg, ", replaceParams=", localReplaceParams, ", width=");
      sb.append(localWidth);
      sb.append(", height=");
      sb.append(localHeight);
      sb.append(", errorNum=");
      sb.append(localErrorNum);
      sb.append(", handle=");
      sb.append(localHandle);
      sb.append(", state=");
      sb.append(localState);
      sb.append(", imageFeedbackType=");
      sb.append(localImageFeedbackType);
      sb.append(", feeState=");
      sb.append(localFeeState);
      sb.append(", createTime=");
      sb.append(localCreateTime);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Bit 1 << k of mask lines up with the k-th argument of the full constructor: 32 clears
    * resultImageUrl, 1024 clears width and 2048 clears height, and every other field is always
    * null. For example, mask 0 keeps all three values, while mask 3072 (1024 | 2048) keeps only
    * the URL.
    */
   public AIGenerateResult(String resultImageUrl, Integer width, Integer height, int mask) {
      this(null, null, null, null, null, (mask & 32) != 0 ? null : resultImageUrl, null, null, null, null, (mask & 1024) != 0 ? null : width, (mask & 2048) != 0 ? null : height, null, null, null, null, null, null);
   }

   public final String getAiStyleName() {
      return aiStyleName;
   }

   public final String getBoneImage() {
      return boneImage;
   }

   public final Long getCreateTime() {
      return createTime;
   }

   public final Integer getErrorNum() {
      return errorNum;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AIGenerateResult)) return false;
      AIGenerateResult result = (AIGenerateResult)other;
      if (!ViewUtils.equalsNullSafe(id, result.id)) return false;
      if (!ViewUtils.equalsNullSafe(mid, result.mid)) return false;
      if (!ViewUtils.equalsNullSafe(moduleName, result.moduleName)) return false;
      if (!ViewUtils.equalsNullSafe(aiStyleName, result.aiStyleName)) return false;
      if (!ViewUtils.equalsNullSafe(upscalingResize, result.upscalingResize)) return false;
      if (!ViewUtils.equalsNullSafe(resultImageUrl, result.resultImageUrl)) return false;
      if (!ViewUtils.equalsNullSafe(poseImg, result.poseImg)) return false;
      if (!ViewUtils.equalsNullSafe(boneImage, result.boneImage)) return false;
      if (!ViewUtils.equalsNullSafe(normalImg, result.normalImg)) return false;
      if (!ViewUtils.equalsNullSafe(replaceParams, result.replaceParams)) return false;
      if (!ViewUtils.equalsNullSafe(width, result.width)) return false;
      if (!ViewUtils.equalsNullSafe(height, result.height)) return false;
      if (!ViewUtils.equalsNullSafe(errorNum, result.errorNum)) return false;
      if (!ViewUtils.equalsNullSafe(handle, result.handle)) return false;
      if (!ViewUtils.equalsNullSafe(state, result.state)) return false;
      if (!ViewUtils.equalsNullSafe(imageFeedbackType, result.imageFeedbackType)) return false;
      if (!ViewUtils.equalsNullSafe(feeState, result.feeState)) return false;
      if (!ViewUtils.equalsNullSafe(createTime, result.createTime)) return false;
      return true;
   }

   public final Integer getFeeState() {
      return feeState;
   }

   public final Integer getHandle() {
      return handle;
   }

   public final Integer getHeight() {
      return height;
   }

   @Override
   public final int hashCode() {
      Object localId = id;
      int h = (localId == null ? 0 : localId.hashCode()) * 31;
      Object localMid = mid;
      h += (localMid == null ? 0 : localMid.hashCode());
      h *= 31;
      h += (moduleName == null ? 0 : moduleName.hashCode());
      h *= 31;
      h += (aiStyleName == null ? 0 : aiStyleName.hashCode());
      h *= 31;
      h += (upscalingResize == null ? 0 : upscalingResize.hashCode());
      h *= 31;
      h += (resultImageUrl == null ? 0 : resultImageUrl.hashCode());
      h *= 31;
      h += (poseImg == null ? 0 : poseImg.hashCode());
      h *= 31;
      h += (boneImage == null ? 0 : boneImage.hashCode());
      h *= 31;
      h += (normalImg == null ? 0 : normalImg.hashCode());
      h *= 31;
      h += (replaceParams == null ? 0 : replaceParams.hashCode());
      h *= 31;
      h += (width == null ? 0 : width.hashCode());
      h *= 31;
      h += (height == null ? 0 : height.hashCode());
      h *= 31;
      h += (errorNum == null ? 0 : errorNum.hashCode());
      h *= 31;
      h += (handle == null ? 0 : handle.hashCode());
      h *= 31;
      h += (state == null ? 0 : state.hashCode());
      h *= 31;
      h += (imageFeedbackType == null ? 0 : imageFeedbackType.hashCode());
      h *= 31;
      h += (feeState == null ? 0 : feeState.hashCode());
      h *= 31;
      Long localCreateTime = createTime;
      int t = h;
      if (localCreateTime != null) {
         t = h + localCreateTime.hashCode();
      }
      return t;
   }

   public final Long getId() {
      return id;
   }

   public final Integer getImageFeedbackType() {
      return imageFeedbackType;
   }

   public final String getModuleName() {
      return moduleName;
   }

   public final String getNormalImg() {
      return normalImg;
   }

   public final String getPoseImg() {
      return poseImg;
   }

   public final String getReplaceParams() {
      return replaceParams;
   }

   public final String getResultImageUrl() {
      return resultImageUrl;
   }

   public final Integer getState() {
      return state;
   }

   public final Integer getUpscalingResize() {
      return upscalingResize;
   }

   public final Integer getWidth() {
      return width;
   }
}
