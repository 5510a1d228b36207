// Stand-in for the Unity engine side of the Unity-built player library (not served by any registry):
// a plain engine with a small scene model, not a rebuilt Unity. It registers a UnityListener with
// UnityMessageBridge and answers the editor's commands (serialized dalledor Command messages; each
// answer is in handle()) asynchronously on the main thread, and reports a steep camera drag on the
// player view with AIStatus.
package com.unity3d.player;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.InputEvent;
import android.view.MotionEvent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.renlefen.create.unity.UnityListener;
import com.selratec.tools.bridge.UnityMessageBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dalledor.CommandOuterClass.Command;
import dalledor.CommandOuterClass.Command.Method;
import dalledor.Common;
import dalledor.OperationOuterClass;
import dalledor.Painting;
import dalledor.Resources;

/**
 * Keeps the loaded assets, the actors of the open scene and an orbit camera (yaw, pitch) that a
 * one-finger drag turns. Captures are drawn from that scene: one figure per actor.
 */
final class StandInEngine implements UnityListener {
    private static final String TAG = "StandInEngine";
    /** A camera steeper than this (degrees up or down) is reported as banned for generation. */
    static final float BANNED_PITCH = 60f;
    private static final int DEFAULT_SCENE_COLOR = 0xFF808080;

    /**
     * Capture modes for render() and color(): SHOT uses the actor colours over the scene colour,
     * MASK paints every figure white, POSE and NORMAL use fixed colours per part, and PROP draws
     * no figures, so a prop image is plain black rather than any rendered view.
     */
    private static final int SHOT = 0;
    private static final int MASK = 1;
    private static final int POSE = 2;
    private static final int NORMAL = 3;
    private static final int PROP = 4;

    private final UnityPlayer view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Command> waiting = new ArrayDeque<>();
    private final Map<String, Pfb> assets = new HashMap<>();
    private final List<Actor> actors = new ArrayList<>();
    private final Paint paint = new Paint();
    private int nextObject = 1;
    private String sceneId;
    private int sceneColor = DEFAULT_SCENE_COLOR;
    private float yaw;
    private float pitch;
    private boolean cameraBaned;
    private boolean dragging;
    private float lastX;
    private float lastY;
    private int shotWidth;
    private int shotHeight;
    private boolean paused = true;
    private boolean initSent;
    private boolean stopped;

    StandInEngine(UnityPlayer view) {
        this.view = view;
    }

    /** Registers the engine as the bridge's listener. */
    void start() {
        UnityMessageBridge.getInstance().registerCallback(this);
    }

    void stop() {
        stopped = true;
        waiting.clear();
    }

    void setPaused(boolean pause) {
        if (stopped || paused == pause) {
            return;
        }
        paused = pause;
        if (pause) {
            return;
        }
        if (!initSent) {
            initSent = true;
            send(Method.InitComplete, null);
        }
        // InitComplete is sent once, on the first resume, and it goes out ahead of the replies to
        // the queued commands handled below, because every send() posts to the same main-thread
        // handler in call order.
        while (!paused && !waiting.isEmpty()) {
            handle(waiting.poll());
        }
    }

    @Override
    public void m2u3d(byte[] protoBytes) {
        byte[] bytes = protoBytes.clone();
        main.post(() -> receive(bytes));
    }

    private void receive(byte[] bytes) {
        if (stopped) {
            return;
        }
        Command command;
        try {
            command = Command.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            Log.w(TAG, "bad command", e);
            return;
        }
        // A paused player loop runs nothing: commands wait for resume, in order.
        if (paused) {
            waiting.add(command);
        } else {
            handle(command);
        }
    }

    private void handle(Command command) {
        try {
            switch (command.getMain()) {
                case LoadAsset:
                    for (Resources.AssetItem item : command.getDetails().unpack(Resources.LoadAsset.class).getListList()) {
                        Pfb pfb = Pfb.read(item.getPath());
                        if (pfb == null) {
                            Log.w(TAG, "asset not loaded: " + item.getId() + " " + item.getPath());
                        } else {
                            assets.put(item.getId(), pfb);
                        }
                    }
                    send(Method.LoadAssetFinished, null);
                    break;
                case LoadPofiScene:
                    // Nothing saves a scene here, so each archive opens as a new, empty scene.
                    Log.d(TAG, "new scene for archive " + command.getDetails().unpack(Resources.LoadPofiScene.class).getArchiveUUID());
                    actors.clear();
                    sceneId = null;
                    sceneColor = DEFAULT_SCENE_COLOR;
                    send(Method.LoadPofiSceneFinished, null);
                    send(Method.SceneSnapshot, snapshot());
                    break;
                case OpenPainting: {
                    Painting.OpenPainting painting = command.getDetails().unpack(Painting.OpenPainting.class);
                    if (painting.getPageSize().getWidth() > 0 && painting.getPageSize().getHeight() > 0) {
                        shotWidth = painting.getPageSize().getWidth();
                        shotHeight = painting.getPageSize().getHeight();
                    }
                    send(Method.OpenComplete, null);
                    send(Method.GetProjectInfo, null);
                    break;
                }
                case SetViewMode:
                    send(Method.SetViewMode, command.getDetails().unpack(OperationOuterClass.SetViewMode.class));
                    break;
                case AddActor: {
                    Resources.AddActor add = command.getDetails().unpack(Resources.AddActor.class);
                    Pfb pfb = Pfb.read(add.getPath());
                    if (pfb == null || !"actor".equals(pfb.kind)) {
                        Log.w(TAG, "not an actor: " + add.getId() + " " + add.getPath());
                        break;
                    }
                    actors.add(new Actor(nextObject++, add.getId(), pfb.color(0xFFE0B090)));
                    view.postInvalidate();
                    // The scene changed: its new snapshot lists the actor.
                    send(Method.SceneSnapshot, snapshot());
                    break;
                }
                case AddScene: {
                    Resources.AddScene add = command.getDetails().unpack(Resources.AddScene.class);
                    Pfb pfb = Pfb.read(add.getPath());
                    if (pfb == null || !"scene".equals(pfb.kind)) {
                        Log.w(TAG, "not a scene: " + add.getId() + " " + add.getPath());
                        break;
                    }
                    sceneId = add.getId();
                    sceneColor = pfb.color(DEFAULT_SCENE_COLOR);
                    view.postInvalidate();
                    break;
                }
                case CapturePainting: {
                    Painting.CapturePainting capture = command.getDetails().unpack(Painting.CapturePainting.class);
                    int w = capture.getSize().getWidth();
                    int h = capture.getSize().getHeight();
                    if (w > 0 && h > 0) {
                        shotWidth = w;
                        shotHeight = h;
                    }
                    // A capture is drawn from the rectangle layout, not from a rendered 3D view;
                    // when this request gives no size, the size last set by OpenPainting or by an
                    // earlier capture is kept.
                    StandInImage image = render(capture.getIsMask() ? MASK : SHOT, capture.getShowBgColor());
                    image.writePng(new File(capture.getPath()));
                    send(Method.UpdateGrid3D, null);
                    break;
                }
                case CreateAIPic: {
                    OperationOuterClass.CreateAIPic request = command.getDetails().unpack(OperationOuterClass.CreateAIPic.class);
                    render(POSE, true).writePng(new File(request.getPosePath()));
                    render(NORMAL, true).writePng(new File(request.getNormalPath()));
                    render(PROP, true).writePng(new File(request.getPropPath()));
                    send(Method.CreateAIPic, OperationOuterClass.CreateAIPic.newBuilder().setCameraPrompt(cameraPrompt()).build());
                    break;
                }
                default:
                    // SetSublineOptMode, SetCameraHollowOutMask, SwitchDisplay, UnSelectObject,
                    // AxisCubeOperation, PlayPose and the rest are accepted and ignored.
                    break;
            }
        } catch (IOException e) {
            Log.w(TAG, "command failed: " + command.getMain(), e);
        }
    }

    private void send(Method method, Message details) {
        Command.Builder builder = Command.newBuilder().setMain(method);
        if (details != null) {
            builder.setDetails(com.google.protobuf.Any.pack(details));
        }
        byte[] bytes = builder.build().toByteArray();
        main.post(() -> {
            if (stopped) {
                return;
            }
            try {
                UnityMessageBridge.getInstance().u3d2m(bytes);
            } catch (InvalidProtocolBufferException e) {
                Log.w(TAG, "app refused " + method, e);
            }
        });
    }

    private Resources.SceneSnapshot snapshot() {
        Resources.SceneNode.Builder root = Resources.SceneNode.newBuilder();
        for (Actor actor : actors) {
            root.addNodes(Resources.SceneNode.newBuilder().setType(Common.NodeType.Actor).setObject(actor.object));
        }
        return Resources.SceneSnapshot.newBuilder().setRoot(root).build();
    }

    /** Describes the camera: front, side or back view, and from above or below when steep. */
    String cameraPrompt() {
        // Example: yaw -100 and pitch 30 give "side view, from above"; yaw 170 and pitch 0 give
        // "back view".
        float a = Math.abs(yaw);
        String prompt = a <= 45f ? "front view" : a <= 135f ? "side view" : "back view";
        if (pitch > 20f) {
            return prompt + ", from above";
        }
        if (pitch < -20f) {
            return prompt + ", from below";
        }
        return prompt;
    }

    /** A one-finger drag orbits the camera: across the view is 180 degrees of yaw, down it 90 of pitch. */
    boolean onInput(InputEvent event, int width, int height) {
        if (stopped || !(event instanceof MotionEvent)) {
            return false;
        }
        MotionEvent e = (MotionEvent) event;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging && e.getPointerCount() == 1) {
                    // Example: on a 1080 px wide view, a 540 px drag to the right adds 90 degrees
                    // of yaw; the loops below keep yaw in (-180, 180], and pitch is clamped to
                    // plus or minus 89.
                    yaw += (e.getX() - lastX) * 180f / Math.max(1, width);
                    pitch += (e.getY() - lastY) * 90f / Math.max(1, height);
                    while (yaw > 180f) {
                        yaw -= 360f;
                    }
                    while (yaw <= -180f) {
                        yaw += 360f;
                    }
                    pitch = Math.max(-89f, Math.min(89f, pitch));
                    lastX = e.getX();
                    lastY = e.getY();
                    // AIStatus is sent only when the pitch crosses the 60-degree limit, not on
                    // every move, so a drag that stays past the limit gives a single report.
                    boolean baned = Math.abs(pitch) > BANNED_PITCH;
                    if (baned != cameraBaned) {
                        cameraBaned = baned;
                        send(Method.AIStatus, OperationOuterClass.AIStatus.newBuilder().setCameraBaned(baned).build());
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A second finger is a pinch, which the camera leaves to the app.
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    void cancelDrag() {
        dragging = false;
    }

    /** Drops loaded assets that no actor or scene of the open scene came from. */
    void unloadUnusedAssets() {
        Set<String> used = new HashSet<>();
        for (Actor actor : actors) {
            used.add(actor.id);
        }
        if (sceneId != null) {
            used.add(sceneId);
        }
        Iterator<String> it = assets.keySet().iterator();
        while (it.hasNext()) {
            String id = it.next();
            if (!used.contains(id) && !id.startsWith("basic_")) {
                it.remove();
            }
        }
    }

    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(sceneColor);
        for (int[] part : layout(width, height)) {
            paint.setColor(color(SHOT, part));
            canvas.drawRect(part[0], part[1], part[2], part[3], paint);
        }
    }

    private StandInImage render(int mode, boolean background) {
        // Without a page or capture size, the image takes the view size, and it is never smaller
        // than 1 x 1 px.
        int w = shotWidth > 0 ? shotWidth : Math.max(1, view.getWidth());
        int h = shotHeight > 0 ? shotHeight : Math.max(1, view.getHeight());
        StandInImage image = new StandInImage(w, h);
        if (mode == SHOT) {
            image.fill(background ? sceneColor : 0);
        } else {
            image.fill(0xFF000000);
        }
        if (mode != PROP) {
            for (int[] part : layout(w, h)) {
                image.fillRect(part[0], part[1], part[2], part[3], color(mode, part));
            }
        }
        return image;
    }

    /** Colour of one figure part: {left, top, right, bottom, part, actor index}. */
    private int color(int mode, int[] part) {
        switch (mode) {
            case MASK:
                return 0xFFFFFFFF;
            case POSE:
                return part[4] == 0 ? 0xFFFF0000 : part[4] == 1 ? 0xFF00FF00 : part[4] == 2 ? 0xFF0000FF : 0xFFFFFF00;
            case NORMAL:
                return part[4] == 0 ? 0xFF9A9AFF : 0xFF8080FF;
            default:
                int c = actors.get(part[5]).color;
                // The head is drawn a little lighter than the body.
                return part[4] == 0 ? lighter(c) : c;
        }
    }

    private static int lighter(int c) {
        int r = Math.min(255, ((c >> 16) & 0xFF) + 32);
        int g = Math.min(255, ((c >> 8) & 0xFF) + 32);
        int b = Math.min(255, (c & 0xFF) + 32);
        return 0xFF000000 | r << 16 | g << 8 | b;
    }

    /**
     * Figure parts of every actor, spread evenly across the view and shifted by the camera: a
     * head (part 0), a body (1), arms (2) and legs (3).
     */
    private List<int[]> layout(int w, int h) {
        List<int[]> parts = new ArrayList<>();
        int n = actors.size();
        // Example: with two actors on a 1000 x 800 image and the camera at rest, the figures are
        // 400 px tall with 80 px heads, centred at x 333 and 666, and their tops are at y 200.
        int shiftX = (int) (Math.sin(Math.toRadians(yaw)) * w * 0.15);
        int shiftY = (int) (pitch / 90f * h * 0.1f);
        int figure = (int) (h * 0.5f);
        int head = figure / 5;
        int bodyW = figure / 4;
        int top = h / 4 + shiftY;
        for (int i = 0; i < n; i++) {
            int cx = w * (i + 1) / (n + 1) + shiftX;
            parts.add(new int[]{cx - head / 2, top, cx + head / 2, top + head, 0, i});
            parts.add(new int[]{cx - bodyW / 2, top + head, cx + bodyW / 2, top + head * 3, 1, i});
            parts.add(new int[]{cx - bodyW, top + head, cx + bodyW, top + head + head / 3, 2, i});
            parts.add(new int[]{cx - bodyW / 2, top + head * 3, cx + bodyW / 2, top + figure, 3, i});
        }
        return parts;
    }

    private static final class Actor {
        final int object;
        final String id;
        final int color;

        Actor(int object, String id, int color) {
            this.object = object;
            this.id = id;
            this.color = color;
        }
    }

    /**
     * The stand-in's asset file (.pfb): a first line "PFB 1", then "key: value" lines; kind is one
     * of shader, texture, material, pose, actor or scene.
     */
    static final class Pfb {
        final String kind;
        final Map<String, String> values;

        private Pfb(String kind, Map<String, String> values) {
            this.kind = kind;
            this.values = values;
        }

        /** Null when the file is missing or not a .pfb. */
        static Pfb read(String path) {
            if (path == null || path.isEmpty() || !new File(path).isFile()) {
                return null;
            }
            Map<String, String> values = new HashMap<>();
            try (BufferedReader in = new BufferedReader(new FileReader(path))) {
                if (!"PFB 1".equals(in.readLine())) {
                    return null;
                }
                String line;
                while ((line = in.readLine()) != null) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        values.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                }
            } catch (IOException e) {
                return null;
            }
            String kind = values.get("kind");
            return kind == null ? null : new Pfb(kind, values);
        }

        /** The "color" value (#RRGGBB), or fallback. */
        int color(int fallback) {
            String c = values.get("color");
            if (c == null || !c.matches("#[0-9A-Fa-f]{6}")) {
                return fallback;
            }
            return 0xFF000000 | Integer.parseInt(c.substring(1), 16);
        }
    }
}
