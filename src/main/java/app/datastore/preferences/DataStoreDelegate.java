package app.datastore.preferences;

import app.context.chain.ChainContext;
import app.datastore.DataStore;
import app.datastore.DataStoreImpl;
import app.func.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads pass straight through; edits are wrapped before reaching the delegate.
 */
public final class DataStoreDelegate implements DataStore {
    public final DataStore delegate;

    public DataStoreDelegate(DataStoreImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public Flow data() {
        return this.delegate.data();
    }

    @Override
    public Object edit(Function2 transform, ChainContext continuation) {
        // The caller's transform runs inside an EditBlock, not directly on the delegate.
        Function2 editBlock = new EditBlock(transform, null);
        return this.delegate.edit(editBlock, continuation);
    }
}
