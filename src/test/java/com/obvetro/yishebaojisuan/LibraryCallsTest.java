/*
 * Robolectric tests on ScreenTest's cleared database. They cover a JSON wrapper that drops a
 * failing put, a DeferredTask whose int argument picks its job, and DaoHolder's lazily made DAO,
 * which must be the same DAO the database hands out.
 */
package com.obvetro.yishebaojisuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.profileinstaller.DeferredTask;
import androidx.profileinstaller.ProfileVerifier;
import androidx.room.QueryInterceptorDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obvetro.yishebaojisuan.room.AppDataBase;
import com.obvetro.yishebaojisuan.room.DaoHolder;

import java.util.ArrayList;
import java.util.List;

import json.JsonPayload;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * JsonPayload, DeferredTask and DaoHolder.
 */
public class LibraryCallsTest extends ScreenTest {

    @Test
    public void jsonPayloadStoresValuesAndIgnoresAFailingPut() throws Exception {
        JsonPayload payload = new JsonPayload();
        payload.put("id", 7);
        // JSONObject rejects NaN with a JSONException. The payload absorbs the exception, so the
        // key is never added.
        payload.put("nan", Double.NaN);
        assertEquals(7, payload.json.getInt("id"));
        assertFalse(payload.json.has("nan"));
    }

    @Test
    public void deferredTasksRunTheirCase() {
        // Before the task runs, the profile's compilation status future is not yet done.
        assertFalse(ProfileVerifier.getCompilationStatusAsync().isDone());
        // Case 0, given a Context, completes that future.
        new DeferredTask(RuntimeEnvironment.getApplication(), 0).run();
        assertTrue(ProfileVerifier.getCompilationStatusAsync().isDone());

        SupportSQLiteDatabase database = AppDataBase.companion.getInstance().getOpenHelper().getWritableDatabase();
        List<String> queries = new ArrayList<>();
        // Room's interceptor reports each SQL statement the wrapped database runs. Runnable::run
        // reports it on this thread, so queries is filled before the assertions.
        QueryInterceptorDatabase intercepted = new QueryInterceptorDatabase(database, Runnable::run,
                (sql, args) -> queries.add(sql));
        new DeferredTask(intercepted, 1).run();
        // Case 1 begins a transaction and leaves it open, so the test has to end it itself.
        assertTrue(database.inTransaction());
        database.endTransaction();
        // The exclusive begin is the only statement issued.
        assertEquals(List.of("BEGIN EXCLUSIVE TRANSACTION"), queries);

        // Case 2 with null throws, which shows that this case uses its argument.
        assertThrows(NullPointerException.class, () -> new DeferredTask(null, 2).run());
    }

    @Test
    public void daoHolderGivesTheDatabasesOneDao() {
        // The Lazy hands out one instance on every call.
        assertSame(DaoHolder.daoLazy.getValue(), DaoHolder.daoLazy.getValue());
        // That instance is the database's own billDao.
        assertSame(AppDataBase.companion.getInstance().billDao(), DaoHolder.daoLazy.getValue());
    }
}
