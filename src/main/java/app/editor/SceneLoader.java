/*
 * Prepares Unity to open the temporary archive scene with its actor and pose.
 * buildLoadSceneCommand registers follow-up commands in the activity's queue under
 * LoadAssetFinished, LoadPofiSceneFinished, OpenComplete and SetViewMode. Along the way it parses
 * the pose json into UnityUiHelper.poseList. It returns, without sending it, a LoadAsset command
 * for three basic assets and the selected pose. The moduleId intent extra picks the actor and pose
 * variant.
 */
package app.editor;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.protobuf.Any;
import com.renlefen.ai.ui.UnityActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.command.CommandHolder;
import dalledor.CommandOuterClass.Command.Method;
import dalledor.Resources.AddActor;
import dalledor.Resources.AssetItem;
import dalledor.Resources.LoadAsset;
import dalledor.Resources.LoadPofiScene;

public abstract class SceneLoader {
    public static final ArrayList poseList = new ArrayList();

    /**
     * The caller must send the returned command itself; every other command here is only queued
     * before the method returns.
     */
    public static CommandHolder buildLoadSceneCommand(UnityActivity unityActivity) {
        String string;
        String object3;
        Method method = Method.LoadAssetFinished;
        Method method2 = Method.LoadPofiScene;
        LoadPofiScene.Builder newBuilder = LoadPofiScene.newBuilder();
        newBuilder.setArchiveUUID(unityActivity.getTempArchiveUUID());

        CommandHolder commandHolder = new CommandHolder(method2, Any.pack(newBuilder.build()), null, 4);
        unityActivity.addm2u3dQueue(method, commandHolder);
        unityActivity.addm2u3dQueue(Method.LoadPofiSceneFinished, new CommandHolder(null, null, new ShowShotcutAction(unityActivity, new File(unityActivity.getCacheDir(), "_shotcut.png")), 3));
        unityActivity.addm2u3dQueue(Method.OpenComplete, new CommandHolder(null, null, new OpenCompleteAction(unityActivity), 3));
        // moduleId defaults to -1 when absent, so only an explicit 2 selects actor 092 and pose
        // 015. Every other value, -1 included, uses 091 and 014.
        long longExtra = unityActivity.getIntent().getLongExtra("moduleId", -1);
        method = Method.SetViewMode;
        Method method3 = Method.AddActor;
        AddActor.Builder newBuilder2 = AddActor.newBuilder();
        if (longExtra == 2) {
            string = "ch_cp0103_092";
        } else {
            string = "ch_cp0103_091";
        }

        newBuilder2.setId(string);
        if (longExtra == 2) {
            string = "ch_cp0103_092";
        } else {
            string = "ch_cp0103_091";
        }

        // The actor path is the cached .pfb named after the same id, for example
        // ch_cp0103_091.pfb.
        newBuilder2.setPath(unityActivity.getAssetsCacheFile(unityActivity, string.concat(".pfb")));
        Any any = Any.pack(newBuilder2.build());
        kotlin.jvm.functions.Function1 addSceneAction = new AddPinkSceneAction(unityActivity);
        // This three-argument CommandHolder pairs AddActor with AddPinkSceneAction and is queued
        // under SetViewMode.
        unityActivity.addm2u3dQueue(method, new CommandHolder(method3, any, addSceneAction));
        // The pose json shares its base name with the pose asset added to LoadAsset below, so both
        // always come from the same variant.
        String assetsCacheFile = unityActivity.getAssetsCacheFile(unityActivity, (longExtra == 2 ? "pose_cp0601_015" : "pose_cp0601_014").concat(".json"));
        Gson gson = new Gson();

        // Read the pose json; a missing file is created empty.
        File poseFile = new File(assetsCacheFile);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (!poseFile.exists()) {
                // A newly created file is empty, so Gson yields null and poseList becomes
                // null.
                poseFile.createNewFile();
            } else {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(poseFile));
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    stringBuilder.append(line);
                }
                bufferedReader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = stringBuilder.toString();

        // The generic argument of PoseListType tells Gson the element type, so entries become
        // RenleFenPoseData objects rather than maps.
        com.google.gson.reflect.TypeToken poseListType = new PoseListType();
        Object obj = gson.fromJson(json, com.google.gson.reflect.TypeToken.get(poseListType.getType()));
        // poseList is replaced on every call, not appended to.
        UnityUiHelper.poseList = (ArrayList) obj;
        // The returned LoadAsset lists four cached .pfb files in order: basic_shader, basic_tex,
        // basic_mat, then the selected pose.
        method2 = Method.LoadAsset;
        LoadAsset.Builder newBuilder3 = LoadAsset.newBuilder();
        AssetItem.Builder newBuilder4 = AssetItem.newBuilder();
        newBuilder4.setId("basic_shader");
        newBuilder4.setPath(unityActivity.getAssetsCacheFile(unityActivity, "basic_shader.pfb"));
        newBuilder3.addList(newBuilder4.build());
        newBuilder4 = AssetItem.newBuilder();
        newBuilder4.setId("basic_tex");
        newBuilder4.setPath(unityActivity.getAssetsCacheFile(unityActivity, "basic_tex.pfb"));
        newBuilder3.addList(newBuilder4.build());
        newBuilder4 = AssetItem.newBuilder();
        newBuilder4.setId("basic_mat");
        newBuilder4.setPath(unityActivity.getAssetsCacheFile(unityActivity, "basic_mat.pfb"));
        newBuilder3.addList(newBuilder4.build());
        newBuilder4 = AssetItem.newBuilder();
        if (longExtra == 2) {
            object3 = "pose_cp0601_015";
        } else {
            object3 = "pose_cp0601_014";
        }

        // Id and path come from two checks of the same condition, so they always match, for
        // example pose_cp0601_015 with pose_cp0601_015.pfb when moduleId is 2.
        newBuilder4.setId(object3);
        if (longExtra == 2) {
            object3 = "pose_cp0601_015.pfb";
        } else {
            object3 = "pose_cp0601_014.pfb";
        }

        newBuilder4.setPath(unityActivity.getAssetsCacheFile(unityActivity, object3));
        newBuilder3.addList(newBuilder4.build());
        Any any2 = Any.pack(newBuilder3.build());
        // Not queued: this one goes back to the caller to send.
        return new CommandHolder(method2, any2, null, 4);
    }
}
