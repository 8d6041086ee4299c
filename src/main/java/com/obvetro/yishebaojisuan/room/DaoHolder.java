package com.obvetro.yishebaojisuan.room;

import h8.j_2;

import u7.m_2;

public final class DaoHolder {

    public static final DaoHolder instance = new DaoHolder();
    // Lazily resolves the bill DAO from the database singleton
    public static final m_2 daoLazy = (m_2) h2.a.l(DaoFactory.INSTANCE);

    /**
     * Zero-argument factory; each invoke goes through getInstance and returns that database's bill
     * DAO.
     */
    public static final class DaoFactory extends j_2 implements g8.a {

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
