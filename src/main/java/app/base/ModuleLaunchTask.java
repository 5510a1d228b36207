/*
 * Performs one of two separate tasks chosen by the switch value. Case 0 treats target as the
 * detail activity: it runs BitmapUtils.prepare, calls ApiClient.openAi with argument, starts
 * UnityActivity with argument in the "moduleId" extra, and returns Unit. Any other value treats
 * target as a Connection, sends a ping and returns a Long.
 */
package app.base;

import android.content.Intent;

import api.ApiClient;
import app.settings.Connection;
import kotlin.jvm.functions.Function0;
import com.renlefen.ai.ui.AIModuleDetailActivity;
import com.renlefen.ai.ui.UnityActivity;
import app.util.bitmap.BitmapUtils;
import app.lambda.LambdaBase;
import kotlin.Unit;

import java.io.IOException;

public final class ModuleLaunchTask extends LambdaBase implements app.callback.ContentProvider {
    public final int switching_field;
    public final Object target;
    /**
     * Module id in case 0; in the ping case, the value returned when a ping is sent.
     */
    public final long argument;

    public ModuleLaunchTask(Object obj, int i, long j) {
        super(0);
        this.switching_field = i;
        this.target = obj;
        this.argument = j;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Object result;
        long j;
        switch (this.switching_field) {
            case 0:
                AIModuleDetailActivity aIModuleDetailActivity = (AIModuleDetailActivity) this.target;
                BitmapUtils.prepare(aIModuleDetailActivity);
                String tag = ApiClient.TAG;
                ApiClient client = ApiClient.getInstance();
                long j2 = this.argument;
                client.openAi(j2);
                Intent intent = new Intent(aIModuleDetailActivity, UnityActivity.class);
                intent.putExtra("moduleId", j2);
                aIModuleDetailActivity.startActivity(intent);
                result = Unit.INSTANCE;
                break;
            default:
                // The ping check runs under the connection's lock. If fewer pongs have arrived
                // than pings were sent, the connection fails and -1 is returned. Otherwise
                // sentPings is incremented and a ping is written. For example, sent 3 and received
                // 2 fails; sent 3 and received 3 becomes sent 4.
                Connection connection = (Connection) this.target;
                synchronized (connection) {
                    j = connection.receivedPongs;
                    long j3 = connection.sentPings;
                    if (j < j3) {
                        obj = 1;
                    } else {
                        connection.sentPings = j3 + 1;
                        obj = null;
                    }
                }
                Connection connection2 = (Connection) this.target;
                if (obj != null) {
                    // fail() and the write both run outside the synchronized block; a write
                    // IOException also fails the connection but still returns argument.
                    connection2.fail(null);
                    j = -1;
                } else {
                    j = this.argument;
                    try {
                        connection2.writer.ping(1, 0, false);
                    } catch (IOException e) {
                        connection2.fail(e);
                    }
                }
                result = Long.valueOf(j);
                break;
        }
        return result;
    }
}
