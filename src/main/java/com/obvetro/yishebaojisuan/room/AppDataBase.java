/*
 * Room database with a single BillBean table, built once per process and cached in a static field.
 * Companion.getInstance is synchronized, so concurrent first calls build only one database, and
 * later calls return the cached object. The builder allows queries on the main thread, registers a
 * 1-to-2 migration, and adds a callback that logs the file path when Room first creates the
 * database.
 */
package com.obvetro.yishebaojisuan.room;

import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obvetro.yishebaojisuan.MyApp;
import com.obvetro.yishebaojisuan.sb.bean.BillBean;

import dao.BillDao;

@Database(entities = {BillBean.class}, version = 1)
public abstract class AppDataBase extends RoomDatabase {

    // Written only by getInstance in this code, and read there under the companion's lock.
    public static AppDataBase instance;

    public abstract BillDao billDao();

    public static final Companion companion = new Companion();

    public static final class Companion {

        // 同步锁
        public synchronized AppDataBase getInstance() {
            if (instance == null) {
                instance = Room.databaseBuilder(MyApp.companion.getContext(), AppDataBase.class, "velvato_.db")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .addMigrations(ADD_FIELD_MIGRATION_1_2)
                        .addCallback(new RoomDatabase.Callback() {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                super.onCreate(db);

                                Log.d("RoomManager", "onCreate db_name is = " + db.getPath());
                            }
                        })
                        .build();
            }
            return instance;
        }

    }

    // Handles the move from version 1 to 2, but it only logs and changes no schema.
    public final static Migration ADD_FIELD_MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.d("RoomManager", "增加字段升级");
        }
    };

}
