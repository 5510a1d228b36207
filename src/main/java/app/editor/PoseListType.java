package app.editor;

import com.renlefen.ai.net.data.RenleFenPoseData;

import java.util.ArrayList;

/**
 * Its generic argument, ArrayList<RenleFenPoseData>, is the type SceneLoader parses the pose json
 * into.
 */
public final class PoseListType extends com.google.gson.reflect.TypeToken<ArrayList<RenleFenPoseData>> {
}
