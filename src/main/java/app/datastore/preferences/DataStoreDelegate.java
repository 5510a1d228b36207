/*
 * Wraps a DataStoreImpl as a DataStore. Reads return the delegate's flow unchanged. Updates wrap
 * the caller's transform in an EditBlock, with a null second argument, and hand it and the same
 * continuation to the delegate's updateData.
 */
package app.datastore.preferences;

import androidx.datastore.core.DataStore;
import app.datastore.DataStoreImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class DataStoreDelegate implements DataStore {
    public final DataStore delegate;

    public DataStoreDelegate(DataStoreImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public Flow getData() {
        return this.delegate.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        Function2 editBlock = new EditBlock(transform, null);
        return this.delegate.updateData(editBlock, continuation);
    }
}
