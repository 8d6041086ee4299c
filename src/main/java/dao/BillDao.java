/*
 * Room generates the implementation of this interface. Bills go in one row per call and come back
 * filtered by their tag.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.obvetro.yishebaojisuan.sb.bean.BillBean;

import java.util.List;

@Dao
public interface BillDao {
    /**
     * A plain Insert with no conflict strategy, so Room's default, abort, applies on a clashing
     * key.
     */
    @Insert
    void insert(BillBean bill);

    // The bills of one book, oldest first.
    @Query("SELECT * FROM BillBean WHERE tag = :tag ORDER BY time")
    List<BillBean> getBills(String tag);
}
