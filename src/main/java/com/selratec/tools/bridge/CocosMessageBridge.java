/*
 * Connects the Java side to a native drawing engine through JNI in both directions. Outward calls
 * go through Companion methods, most of which just call the matching static native method on the
 * outer class. Inward events arrive at the static callback methods, which go through Companion to
 * read the one stored bridge instance and invoke that bridge's CocosMessageCallback. A bridge must
 * therefore be stored, through getInstance(callback) or setInstance, before any event is
 * delivered, because every dispatch reads the stored instance at that moment.
 * CocosMessageBridgeAdapter supplies empty handlers so a listener overrides only the events it
 * needs.
 */
package com.selratec.tools.bridge;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.view.ViewUtils;

public final class CocosMessageBridge {
    /**
     * Created once when the class initializes, and every static wrapper below routes through it.
     * Companion has no state of its own beyond access to the static instance field.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fixed at construction, so one bridge delivers to one callback for its whole life; swapping
     * the listener means storing a different bridge.
     */
    private final CocosMessageCallback callback;
    /**
     * Process-wide bridge shared by all callers. It is written only through Companion.setInstance
     * and read by every inward dispatch, so its value at event time decides who receives the
     * event.
     */
    private static CocosMessageBridge instance;

    /**
     * Constructing a bridge does not register it; until it is passed to setInstance or created by
     * getInstance(callback), events keep going to whatever bridge is stored.
     */
    public CocosMessageBridge(CocosMessageCallback callback) {
        ViewUtils.checkParameterNotNull(callback, "callback");
        this.callback = callback;
    }

    /**
     * Returns the stored bridge as is, which is null if none has been stored yet; it never creates
     * one.
     */
    public static final CocosMessageBridge getInstance() {
        return Companion.getInstance();
    }

    /**
     * Same as Companion.getInstance(callback): returns the stored bridge, creating one around
     * callback only if none is stored.
     */
    public static final CocosMessageBridge getInstance(CocosMessageCallback callback) {
        return Companion.getInstance(callback);
    }

    /**
     * Replaces the stored bridge without any check, so passing a different bridge redirects all
     * later events to its callback.
     */
    public static final void setInstance(CocosMessageBridge bridge) {
        Companion.setInstance(bridge);
    }

    /**
     * Static entry point for this inward event. It adds nothing and delegates to Companion, which
     * looks up the stored bridge at call time.
     */
    public static final void aiCanvasTransformCallback() {
        Companion.aiCanvasTransformCallback();
    }

    public static final void aniStateChangedCallback() {
        Companion.aniStateChangedCallback();
    }

    public static final void canvasTouchCallback() {
        Companion.canvasTouchCallback();
    }

    /**
     * Hands scale, angle and the recenter flag to the callback unchanged; angle arrives in the
     * callback parameter named rotation.
     */
    public static final void canvasTransformCallback(float scale, float angle, boolean isRecenter) {
        Companion.canvasTransformCallback(scale, angle, isRecenter);
    }

    /**
     * historyCallback carries no arguments, so a listener that needs the new state queries canUndo
     * or canRedo through Companion.
     */
    public static final void historyCallback() {
        Companion.historyCallback();
    }

    /**
     * The layer id is passed through as a long, with no lookup or validation on the Java side.
     */
    public static final void layerImageDirtyCallback(long layerId) {
        Companion.layerImageDirtyCallback(layerId);
    }

    /**
     * onLayerListReload has a static wrapper here, but onComicLayerSelected does not, so that
     * event is reachable only through Companion.
     */
    public static final void onLayerListReload() {
        Companion.onLayerListReload();
    }

    /**
     * Read by every Companion dispatch method to reach the listener; it returns the same object
     * that was given to the constructor.
     */
    public final CocosMessageCallback getCallback() {
        return this.callback;
    }

    /**
     * Has no fields. Each of its methods reads or writes CocosMessageBridge.instance or calls a
     * native method, so any Companion object behaves like any other.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored and may be null, as the static field initializer passes
         * it; it only lets outside code construct Companion while the no-argument constructor
         * stays private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Plain read of the static field with no creation, returning null when nothing has been
         * stored.
         */
        public final CocosMessageBridge getInstance() {
            return CocosMessageBridge.instance;
        }

        /**
         * The only writer of the static field; getInstance(callback) also stores through it.
         */
        public final void setInstance(CocosMessageBridge cocosMessageBridge) {
            CocosMessageBridge.instance = cocosMessageBridge;
        }

        /**
         * Creates and stores a bridge only when none is stored; otherwise the argument is checked
         * for null but not used. For example, getInstance(A) followed by getInstance(B) returns
         * the bridge holding A both times, and B never receives events.
         */
        public final CocosMessageBridge getInstance(CocosMessageCallback callback) {
            ViewUtils.checkParameterNotNull(callback, "callback");
            if (getInstance() == null) {
                setInstance(new CocosMessageBridge(callback));
            }
            // Reads the field again after the possible store rather than reusing the new object,
            // so the returned bridge is whatever is stored at this point.
            CocosMessageBridge instance = getInstance();
            ViewUtils.checkNotNull(instance);
            return instance;
        }

        // ==================================================================================
        // Reverse Callback Methods (Java <- C++)
        // ==================================================================================

        public final void aiCanvasTransformCallback() {
            // Reads the stored bridge on each event instead of caching it, so a bridge stored
            // later with setInstance receives the following events. The same pattern repeats in
            // every dispatch method below.
            CocosMessageBridge instance = getInstance();
            ViewUtils.checkNotNull(instance);
            instance.getCallback().aiCanvasTransformCallback();
        }

        public final void aniStateChangedCallback() {
            CocosMessageBridge instance = getInstance();
            ViewUtils.checkNotNull(instance);
            instance.getCallback().aniStateChangedCallback();
        }

        public final void canvasTouchCallback() {
            CocosMessageBridge instance = getInstance();
            ViewUtils.checkNotNull(instance);
            instance.getCallback().canvasTouchCallback();
        }

        public final void canvasTransformCallback(float scale, float angle, boolean isRecenter) {
            CocosMessageBridge instance = getInstance();
            ViewUtils.checkNotNull(instance);
            instance.getCallback().canvasTransformCallback(scale, angle, isRecenter);
        }

        public final void historyCallback() {
            CocosMessageBridge instance = getInstance();
            ViewUtils.checkNotNull(instance);
            instance.getCallback().historyCallback();
        }

        public final void layerImageDirtyCallback(long layerId) {
            CocosMessageBridge instance = getInstance();
            ViewUtils.checkNotNull(instance);
            instance.getCallback().layerImageDirtyCallback(layerId);
        }

        /**
         * Dispatch method with no static counterpart on the outer class. layerId here is an int,
         * while the other layer ids in this class are long.
         */
        public final void onComicLayerSelected(int layerType, int layerId, int x, int y) {
            CocosMessageBridge instance = getInstance();
            ViewUtils.checkNotNull(instance);
            instance.getCallback().onComicLayerSelected(layerType, layerId, x, y);
        }

        public final void onLayerListReload() {
            CocosMessageBridge instance = getInstance();
            ViewUtils.checkNotNull(instance);
            instance.getCallback().onLayerListReload();
        }

        // ==================================================================================
        // Forward Native Methods (Java -> C++)
        // ==================================================================================

        public final void addComicBalloonLayer(int type) {
            // Each forward method from here on calls the outer class's static native of the same
            // name with the same arguments and returns its result unchanged. No checks, conversion
            // or threading are added on the Java side.
            CocosMessageBridge.addComicBalloonLayer(type);
        }

        public final void addComicImageLayer(String path) {
            CocosMessageBridge.addComicImageLayer(path);
        }

        public final void addComicModelLayer(String path) {
            CocosMessageBridge.addComicModelLayer(path);
        }

        public final void addComicMotionLineLayer(int type) {
            CocosMessageBridge.addComicMotionLineLayer(type);
        }

        /**
         * Returns whatever String the native method produces, passed back without parsing; the
         * Java side gives it no meaning here.
         */
        public final String addImageLayer(String name, String path) {
            return CocosMessageBridge.addImageLayer(name, path);
        }

        /**
         * targetLayerId is handed to the native method as a long, matching the long ids returned
         * by getCurrentLayerId and taken by setCurrentLayer.
         */
        public final String addLayer(String name, long targetLayerId) {
            return CocosMessageBridge.addLayer(name, targetLayerId);
        }

        public final void aiAddColorLayer(String name, int red, int green, int blue) {
            CocosMessageBridge.aiAddColorLayer(name, red, green, blue);
        }

        public final void aiAddTag(String tag, float x, float y) {
            CocosMessageBridge.aiAddTag(tag, x, y);
        }

        public final void aiConvertLayers() {
            CocosMessageBridge.aiConvertLayers();
        }

        public final void aiFillColor(int red, int green, int blue) {
            CocosMessageBridge.aiFillColor(red, green, blue);
        }

        /**
         * Returns the native float array as produced; its length and layout are not checked here.
         */
        public final float[] aiGetTagPosition(String tag) {
            return CocosMessageBridge.aiGetTagPosition(tag);
        }

        public final void aiLayerTransformBegin() {
            CocosMessageBridge.aiLayerTransformBegin();
        }

        public final void aiLayerTransformCancel() {
            CocosMessageBridge.aiLayerTransformCancel();
        }

        public final void aiLayerTransformEnd() {
            CocosMessageBridge.aiLayerTransformEnd();
        }

        public final void aiRemoveTag(String tag) {
            CocosMessageBridge.aiRemoveTag(tag);
        }

        public final void aiSetTagPosition(String tag, float x, float y) {
            CocosMessageBridge.aiSetTagPosition(tag, x, y);
        }

        /**
         * Frame indexes are plain ints with no range check here, so out-of-range values reach the
         * native side as given.
         */
        public final void aniAddKeyframe(int frameIndex) {
            CocosMessageBridge.aniAddKeyframe(frameIndex);
        }

        public final void aniCopyCurrentFrame() {
            CocosMessageBridge.aniCopyCurrentFrame();
        }

        public final int aniGetCurrentFrameIndex() {
            return CocosMessageBridge.aniGetCurrentFrameIndex();
        }

        public final boolean aniIsPaused() {
            return CocosMessageBridge.aniIsPaused();
        }

        public final void aniMoveFrameIndex(int frameIndex) {
            CocosMessageBridge.aniMoveFrameIndex(frameIndex);
        }

        public final void aniPause() {
            CocosMessageBridge.aniPause();
        }

        public final void aniPlay() {
            CocosMessageBridge.aniPlay();
        }

        public final void aniSetOnionSkinVisible(boolean visible) {
            CocosMessageBridge.aniSetOnionSkinVisible(visible);
        }

        public final void applyContourDrawing(boolean apply) {
            CocosMessageBridge.applyContourDrawing(apply);
        }

        /**
         * Queries the native side on every call, and the result is not cached. undo and redo
         * further down do not consult it.
         */
        public final boolean canRedo() {
            return CocosMessageBridge.canRedo();
        }

        public final boolean canUndo() {
            return CocosMessageBridge.canUndo();
        }

        public final void captureCanvasForTest() {
            CocosMessageBridge.captureCanvasForTest();
        }

        public final void clearCurrentLayer() {
            CocosMessageBridge.clearCurrentLayer();
        }

        public final void clipCanvasConfirm() {
            CocosMessageBridge.clipCanvasConfirm();
        }

        public final void controlCameraByFinger(boolean enabled) {
            CocosMessageBridge.controlCameraByFinger(enabled);
        }

        public final String copyCurrentLayer(String name) {
            return CocosMessageBridge.copyCurrentLayer(name);
        }

        public final void createComicSketch(int width, int height) {
            CocosMessageBridge.createComicSketch(width, height);
        }

        /**
         * sketchType is an int passed straight to the native side; createComicSketch takes only
         * width and height.
         */
        public final void createSketch(int width, int height, int sketchType) {
            CocosMessageBridge.createSketch(width, height, sketchType);
        }

        public final void createSketchFrom3D(String path) {
            CocosMessageBridge.createSketchFrom3D(path);
        }

        /**
         * Unlike its neighbours, this is a native instance method of Companion itself, not a
         * forward to an outer static native. JNI therefore binds it under the nested class
         * CocosMessageBridge$Companion, and it needs a Companion receiver.
         */
        public final native void createSketchFromDocument(String path);

        public final void createSketchFromFile(String path) {
            CocosMessageBridge.createSketchFromFile(path);
        }

        public final void createSketchFromImage(String imagePath) {
            CocosMessageBridge.createSketchFromImage(imagePath);
        }

        public final void enableLayerTransform(boolean enabled) {
            CocosMessageBridge.enableLayerTransform(enabled);
        }

        public final void fillColorBySelection() {
            CocosMessageBridge.fillColorBySelection();
        }

        public final void flipCanvas(boolean horizontal, boolean vertical) {
            CocosMessageBridge.flipCanvas(horizontal, vertical);
        }

        public final void flipLayer(boolean horizontal, boolean vertical) {
            CocosMessageBridge.flipLayer(horizontal, vertical);
        }

        public final void flipLayerForTransform(boolean horizontal, boolean vertical) {
            CocosMessageBridge.flipLayerForTransform(horizontal, vertical);
        }

        /**
         * Forwards to the static native freeMemory; nothing on the Java side clears the stored
         * bridge or its callback.
         */
        public final void freeMemory() {
            CocosMessageBridge.freeMemory();
        }

        public final String getBrushes() {
            return CocosMessageBridge.getBrushes();
        }

        public final float getCanvasAngle() {
            return CocosMessageBridge.getCanvasAngle();
        }

        public final float getCanvasScale() {
            return CocosMessageBridge.getCanvasScale();
        }

        public final int getCanvasTextureId() {
            return CocosMessageBridge.getCanvasTextureId();
        }

        public final long getCurrentBrushId() {
            return CocosMessageBridge.getCurrentBrushId();
        }

        public final float getCurrentBrushOpacity() {
            return CocosMessageBridge.getCurrentBrushOpacity();
        }

        public final float getCurrentBrushSize() {
            return CocosMessageBridge.getCurrentBrushSize();
        }

        public final int getCurrentLayerBlendMode() {
            return CocosMessageBridge.getCurrentLayerBlendMode();
        }

        public final long getCurrentLayerId() {
            return CocosMessageBridge.getCurrentLayerId();
        }

        public final float getCurrentLayerOpacity() {
            return CocosMessageBridge.getCurrentLayerOpacity();
        }

        public final String getSketchLayers() {
            return CocosMessageBridge.getSketchLayers();
        }

        public final String getSketchLayersForDebug() {
            return CocosMessageBridge.getSketchLayersForDebug();
        }

        public final int getSketchMaxSize() {
            return CocosMessageBridge.getSketchMaxSize();
        }

        /**
         * Returns the int array from the native method unchanged; sketchPath, outputPath and scale
         * are passed without validation.
         */
        public final int[] getSketchPreview(String sketchPath, String outputPath, float scale) {
            return CocosMessageBridge.getSketchPreview(sketchPath, outputPath, scale);
        }

        /**
         * initPaint and createSketch both take width and height as ints, and neither checks here
         * for zero or negative sizes.
         */
        public final void initPaint(int width, int height) {
            CocosMessageBridge.initPaint(width, height);
        }

        public final boolean isCameraControlledByFinger() {
            return CocosMessageBridge.isCameraControlledByFinger();
        }

        public final boolean isCanvasAngleFit() {
            return CocosMessageBridge.isCanvasAngleFit();
        }

        public final boolean isCurrentLayerGroup() {
            return CocosMessageBridge.isCurrentLayerGroup();
        }

        public final boolean isCurrentLayerLocked() {
            return CocosMessageBridge.isCurrentLayerLocked();
        }

        public final boolean isCurrentLayerVisible() {
            return CocosMessageBridge.isCurrentLayerVisible();
        }

        public final boolean isOnlyOneDrawableLayerLeft() {
            return CocosMessageBridge.isOnlyOneDrawableLayerLeft();
        }

        public final boolean isSketchEdited() {
            return CocosMessageBridge.isSketchEdited();
        }

        public final void loadBrushes(String brushes) {
            CocosMessageBridge.loadBrushes(brushes);
        }

        /**
         * Argument order is layerId, then targetLayerId, then position, matching the outer native
         * exactly; swapping the two longs still compiles.
         */
        public final void moveLayer(long layerId, long targetLayerId, int position) {
            CocosMessageBridge.moveLayer(layerId, targetLayerId, position);
        }

        public final void redo() {
            CocosMessageBridge.redo();
        }

        public final void removeCurrentLayer() {
            CocosMessageBridge.removeCurrentLayer();
        }

        public final void saveCanvas(String path) {
            CocosMessageBridge.saveCanvas(path);
        }

        public final void saveComicLayersFor3D(String path, String name) {
            CocosMessageBridge.saveComicLayersFor3D(path, name);
        }

        public final void saveLayerFor3D(String path, String name) {
            CocosMessageBridge.saveLayerFor3D(path, name);
        }

        public final void saveSketch(String path) {
            CocosMessageBridge.saveSketch(path);
        }

        /**
         * Native instance method of Companion, like createSketchFromDocument, rather than a
         * forward to an outer static native.
         */
        public final native void saveSketchToDocument(String path);

        public final void setBackgroundLayerColor(int red, int green, int blue) {
            CocosMessageBridge.setBackgroundLayerColor(red, green, blue);
        }

        public final void setBackgroundLayerVisible(boolean visible) {
            CocosMessageBridge.setBackgroundLayerVisible(visible);
        }

        public final void setBrushPreviewSize(int width, int height) {
            CocosMessageBridge.setBrushPreviewSize(width, height);
        }

        public final void setBrushPurpose(int purpose) {
            CocosMessageBridge.setBrushPurpose(purpose);
        }

        public final void setCanvasVisible(boolean visible) {
            CocosMessageBridge.setCanvasVisible(visible);
        }

        public final void setComicLayerColor(long layerId, int red, int green, int blue) {
            CocosMessageBridge.setComicLayerColor(layerId, red, green, blue);
        }

        /**
         * Two overloads exist, by long id and by String. Java picks one from the argument's static
         * type, and each forwards to the outer native with the same parameter type.
         */
        public final void setCurrentBrush(long brushId) {
            CocosMessageBridge.setCurrentBrush(brushId);
        }

        public final void setCurrentBrush(String brush) {
            CocosMessageBridge.setCurrentBrush(brush);
        }

        public final void setCurrentBrushOpacity(float opacity) {
            CocosMessageBridge.setCurrentBrushOpacity(opacity);
        }

        public final void setCurrentBrushSize(float size) {
            CocosMessageBridge.setCurrentBrushSize(size);
        }

        /**
         * Takes the long id form used by getCurrentLayerId, so a value read there can be passed
         * back here unchanged.
         */
        public final void setCurrentLayer(long layerId) {
            CocosMessageBridge.setCurrentLayer(layerId);
        }

        public final void setCurrentLayerBlendMode(int blendMode) {
            CocosMessageBridge.setCurrentLayerBlendMode(blendMode);
        }

        public final void setCurrentLayerLocked(boolean locked) {
            CocosMessageBridge.setCurrentLayerLocked(locked);
        }

        public final void setCurrentLayerOpacity(float opacity) {
            CocosMessageBridge.setCurrentLayerOpacity(opacity);
        }

        public final void setCurrentLayerVisible(boolean visible) {
            CocosMessageBridge.setCurrentLayerVisible(visible);
        }

        /**
         * tagIndex comes before the colour components, and all five values go to the native method
         * as given.
         */
        public final void setLayerColorTag(long layerId, int tagIndex, int red, int green, int blue) {
            CocosMessageBridge.setLayerColorTag(layerId, tagIndex, red, green, blue);
        }

        public final void setLayerGroupOpen(long layerId, boolean open) {
            CocosMessageBridge.setLayerGroupOpen(layerId, open);
        }

        public final void setLayerThumbSize(int width, int height) {
            CocosMessageBridge.setLayerThumbSize(width, height);
        }

        public final void setLayerVisible(long layerId, boolean visible) {
            CocosMessageBridge.setLayerVisible(layerId, visible);
        }

        public final void setPaletteRGB(int red, int green, int blue) {
            CocosMessageBridge.setPaletteRGB(red, green, blue);
        }

        /**
         * Tool types are plain ints, with no enum on the Java side to restrict their values.
         */
        public final void setToolType(int toolType) {
            CocosMessageBridge.setToolType(toolType);
        }

        public final void setTransformToolType(int toolType) {
            CocosMessageBridge.setTransformToolType(toolType);
        }

        public final void tsmUseMoveTool(boolean useMoveTool) {
            CocosMessageBridge.tsmUseMoveTool(useMoveTool);
        }

        /**
         * undo takes no arguments and returns nothing, so its effect is observable only through
         * later canUndo or canRedo queries or inward events.
         */
        public final void undo() {
            CocosMessageBridge.undo();
        }

        public final void updateCurrentBrushPreview() {
            CocosMessageBridge.updateCurrentBrushPreview();
        }

        /**
         * data is passed as an opaque String; nothing here parses or checks it.
         */
        public final void updateCurrentComicLayer(String data) {
            CocosMessageBridge.updateCurrentComicLayer(data);
        }
    }

    // =================================================================
    // 2. 析构控制
    // =================================================================
    public static final native void freeMemory();

    // =================================================================
    // 3. 画布初始化
    // =================================================================
    public static final native void initPaint(int width, int height);

    /**
     * Static natives are bound by JNI to symbols derived from the package, class and method names
     * unless they are registered through RegisterNatives. Renaming any of these therefore breaks
     * the link, which fails at the first call with UnsatisfiedLinkError.
     */
    public static final native void setCanvasVisible(boolean visible);

    // =================================================================
    // 4. 画笔管理
    // =================================================================
    public static final native String getBrushes();

    public static final native void loadBrushes(String brushes);

    public static final native long getCurrentBrushId();

    /**
     * setCurrentBrush is overloaded as a native. With overloading, JNI's long symbol names add the
     * mangled argument signature, so the String and long versions bind to different native
     * functions.
     */
    public static final native void setCurrentBrush(String brush);

    public static final native void setCurrentBrush(long brushId);

    public static final native void setCurrentBrushSize(float size);

    public static final native void setCurrentBrushOpacity(float opacity);

    public static final native float getCurrentBrushSize();

    public static final native float getCurrentBrushOpacity();

    public static final native void updateCurrentBrushPreview();

    public static final native void setBrushPreviewSize(int width, int height);

    public static final native void setBrushPurpose(int purpose);

    // =================================================================
    // 5. 视图变换
    // =================================================================
    public static final native float getCanvasScale();

    /**
     * Angle and scale are read fresh from the native side on each call; the values reported
     * through canvasTransformCallback are not stored on the Java side.
     */
    public static final native float getCanvasAngle();

    public static final native boolean isCanvasAngleFit();

    public static final native void controlCameraByFinger(boolean enabled);

    public static final native boolean isCameraControlledByFinger();

    // =================================================================
    // 6. 工具交互
    // =================================================================
    public static final native void setToolType(int toolType);

    public static final native void enableLayerTransform(boolean enabled);

    public static final native void setTransformToolType(int toolType);

    public static final native void fillColorBySelection();

    public static final native void aiFillColor(int red, int green, int blue);

    public static final native void applyContourDrawing(boolean apply);

    public static final native void setPaletteRGB(int red, int green, int blue);

    // =================================================================
    // 7. 图层管理
    // =================================================================
    public static final native String addLayer(String name, long targetLayerId);

    public static final native String addImageLayer(String name, String path);

    public static final native void clearCurrentLayer();

    public static final native String copyCurrentLayer(String name);

    /**
     * Returns layer data as a String produced natively; no parsing is done in this class.
     */
    public static final native String getSketchLayers();

    public static final native long getCurrentLayerId();

    public static final native float getCurrentLayerOpacity();

    public static final native int getCurrentLayerBlendMode();

    public static final native boolean isCurrentLayerVisible();

    public static final native boolean isCurrentLayerGroup();

    public static final native boolean isCurrentLayerLocked();

    public static final native boolean isOnlyOneDrawableLayerLeft();

    /**
     * Both ids are longs, like the other layer-id parameters except the int layerId of
     * onComicLayerSelected.
     */
    public static final native void moveLayer(long layerId, long targetLayerId, int position);

    public static final native void removeCurrentLayer();

    public static final native void setCurrentLayer(long layerId);

    public static final native void setCurrentLayerVisible(boolean visible);

    public static final native void setCurrentLayerOpacity(float opacity);

    public static final native void setCurrentLayerBlendMode(int blendMode);

    public static final native void setCurrentLayerLocked(boolean locked);

    public static final native void setLayerVisible(long layerId, boolean visible);

    public static final native void setLayerColorTag(long layerId, int tagIndex, int red, int green, int blue);

    public static final native void setLayerGroupOpen(long layerId, boolean open);

    public static final native void flipLayerForTransform(boolean horizontal, boolean vertical);

    // =================================================================
    // 8. 历史记录
    // =================================================================
    public static final native boolean canRedo();

    public static final native boolean canUndo();

    public static final native void redo();

    public static final native void undo();

    // =================================================================
    // 9. 项目相关
    // =================================================================
    public static final native void createSketch(int width, int height, int sketchType);

    public static final native void createComicSketch(int width, int height);

    public static final native void createSketchFromFile(String path);

    public static final native int getSketchMaxSize();

    public static final native boolean isSketchEdited();

    public static final native void saveSketch(String path);

    public static final native void saveCanvas(String path);

    public static final native int getCanvasTextureId();

    public static final native void createSketchFromImage(String imagePath);

    public static final native void flipCanvas(boolean horizontal, boolean vertical);

    public static final native void clipCanvasConfirm();

    /**
     * Returns an int array from the native side; its contents are defined there.
     */
    public static final native int[] getSketchPreview(String sketchPath, String outputPath, float scale);

    public static final native String getSketchLayersForDebug();

    public static final native void captureCanvasForTest();

    // =================================================================
    // 10. Canvas/Layer 变换
    // =================================================================
    public static final native void flipLayer(boolean horizontal, boolean vertical);

    public static final native void setLayerThumbSize(int width, int height);

    public static final native void tsmUseMoveTool(boolean useMoveTool);

    public static final native void setBackgroundLayerColor(int red, int green, int blue);

    public static final native void setBackgroundLayerVisible(boolean visible);

    public static final native void aiLayerTransformBegin();

    public static final native void aiLayerTransformCancel();

    public static final native void aiLayerTransformEnd();

    public static final native void aiAddColorLayer(String name, int red, int green, int blue);

    public static final native void aiConvertLayers();

    public static final native void aiAddTag(String tag, float x, float y);

    public static final native void aiRemoveTag(String tag);

    public static final native void aiSetTagPosition(String tag, float x, float y);

    /**
     * Returns a float array. Tags are addressed by String name in aiAddTag, aiRemoveTag,
     * aiSetTagPosition and this getter.
     */
    public static final native float[] aiGetTagPosition(String tag);

    public static final native void createSketchFrom3D(String path);

    public static final native void saveLayerFor3D(String path, String name);

    public static final native void aniAddKeyframe(int frameIndex);

    public static final native void aniMoveFrameIndex(int frameIndex);

    public static final native void aniCopyCurrentFrame();

    public static final native int aniGetCurrentFrameIndex();

    public static final native void aniSetOnionSkinVisible(boolean visible);

    public static final native boolean aniIsPaused();

    public static final native void aniPlay();

    /**
     * aniPlay and aniPause change state natively. Any aniStateChangedCallback event arrives
     * through the inward callback path, not as a return value.
     */
    public static final native void aniPause();

    // =================================================================
    // 11. Comic Sketch
    // =================================================================
    public static final native void addComicModelLayer(String path);

    public static final native void addComicMotionLineLayer(int type);

    public static final native void addComicBalloonLayer(int type);

    public static final native void addComicImageLayer(String path);

    public static final native void updateCurrentComicLayer(String data);

    public static final native void setComicLayerColor(long layerId, int red, int green, int blue);

    /**
     * It and saveLayerFor3D both take a path and a name, in that order.
     */
    public static final native void saveComicLayersFor3D(String path, String name);

    // =================================================================
    // 回调函数 (C++ -> Java 反向调用)
    // =================================================================
    public interface CocosMessageCallback {
        /**
         * Implemented by the listener held in a bridge; each method matches one Companion dispatch
         * method of the same name.
         */
        void aiCanvasTransformCallback();
        void aniStateChangedCallback();
        void canvasTouchCallback();
        void canvasTransformCallback(float scale, float rotation, boolean isRecenter);
        void historyCallback();
        void layerImageDirtyCallback(long layerId);
        void onComicLayerSelected(int layerType, int layerId, int x, int y);
        void onLayerListReload();
    }

    /**
     * Gives empty bodies for all eight callback methods, so a subclass overrides only the events
     * it handles. It is abstract although it declares no abstract methods, so it must be
     * subclassed to be used.
     */
    public abstract static class CocosMessageBridgeAdapter implements CocosMessageCallback {
        @Override
        public void aiCanvasTransformCallback() {}
        @Override
        public void aniStateChangedCallback() {}
        @Override
        public void canvasTouchCallback() {}
        @Override
        public void canvasTransformCallback(float scale, float rotation, boolean isRecenter) {}
        @Override
        public void historyCallback() {}
        @Override
        public void layerImageDirtyCallback(long layerId) {}
        @Override
        public void onComicLayerSelected(int layerType, int layerId, int x, int y) {}
        /**
         * Left empty like the others, so a list reload goes unhandled unless a subclass overrides
         * it.
         */
        @Override
        public void onLayerListReload() {}
    }
}
