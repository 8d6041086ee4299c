/*
 * Holds a Kotlin Lazy that, on the first read of its value, calls DaoFactory.invoke to fetch the
 * bill DAO from the AppDataBase singleton, building the database at that point if needed. Later
 * reads return the same DAO without touching the database holder again.
 */
package com.obvetro.yishebaojisuan.room;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DaoHolder {

    public static final DaoHolder instance = new DaoHolder();
    // Lazily resolves the bill DAO from the database singleton
    public static final Lazy daoLazy = LazyKt.lazy(DaoFactory.INSTANCE);

    public static final class DaoFactory extends Lambda implements Function0 {

        /**
         * One stateless instance is enough, because invoke reads everything it needs from
         * AppDataBase.
         */
        public static final DaoFactory INSTANCE = new DaoFactory();

        public DaoFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return AppDataBase.companion.getInstance().billDao();
        }

    }

}
