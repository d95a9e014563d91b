package com.fenlelia.icenterteacher.utils;

import android.content.Context;

import com.fenlelia.icenterteacher.global.Global;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.List;

public class LiteOrmDBUtil {

    private static String DB_NAME;

    private static LiteOrm liteOrm;

    /**
     * Must run before any other method here, or liteOrm is null. Each call opens a new instance
     * without closing the old one.
     */
    public static void createLiteOrm(Context context) {
        // The file sits in the app's private files directory, for example
        // /data/user/0/<package>/files/iCenterfaetenteacher.db.
        DB_NAME = context.getFilesDir().getAbsolutePath() + "/iCenterfaetenteacher.db";
        // The cascade instance also saves, updates and deletes mapped related objects along with
        // the entity.
        liteOrm = LiteOrm.newCascadeInstance(Global.getInstance(), LiteOrmDBUtil.DB_NAME);
        liteOrm.setDebugged(true);
    }

    public static LiteOrm getLiteOrm() {
        return liteOrm;
    }

    public static void closeLite() {
        liteOrm.close();
    }

    /**
     * 方法名：insert(T entity)
     * 功       能：插入单条数据
     * 参       数：@param entity
     */
    public static <T> void insert(T entity) {
        liteOrm.save(entity);
    }


    /**
     * 方法名：insertAll(List<T> datas)
     * 功       能：插入多条条数据
     * 参       数：@param datas
     */
    public static <T> void insertAll(List<T> datas) {
        liteOrm.save(datas);
    }


    /**
     * 方法名：getQueryAll(Class<T> cla)
     * 功       能：查询所有数据
     * 参       数：@param cla
     */
    public static <T> List<T> getQueryAll(Class<T> cla) {
        return liteOrm.query(cla);
    }


    /**
     * 方法名：getQueryByWhere(Class<T> cla, String key, String[] value)
     * 功       能：按条件查询数据
     * 参       数：@param cla
     * 参       数：@param key
     * 参       数：@param value
     */
    public static <T> List<T> getQueryByWhere(Class<T> cla, String key,
                                              String[] value) {
        // key is joined into the SQL as a column name, so it must be a fixed column, not input;
        // value supplies the single bind argument.
        return liteOrm.query(new QueryBuilder<T>(cla).where(key + "=?", value));
    }

    public static <T> List<T> getQueryByWhereLength(Class<T> cla, String key, String[] value, int start, int length) {
        // start is the row offset and length the maximum row count.
        return liteOrm.query(new QueryBuilder<T>(cla).where(key + "=?", value).limit(start, length));
    }


    /**
     * 方法名：deleteWhere(Class<T> cla, String key, String[] value)
     * 功       能：按条件删除数据
     * 参       数：@param cla
     * 参       数：@param key
     * 参       数：@param value
     */
    public static <T> void deleteWhere(Class<T> cla, String key, String[] value) {
        liteOrm.delete(WhereBuilder.create(cla).where(key + "=?", value));
    }


    /**
     * 方法名：deleteAll(Class<T> cla)
     * 功       能：删除所有数据
     * 参       数：@param cla
     */
    public static <T> void deleteAll(Class<T> cla) {
        liteOrm.deleteAll(cla);
    }


    /**
     * 方法名：update(T data)
     * 功       能：修改更新数据
     * 参       数：@param data
     */
    public static <T> void update(T data) {
        // A row that conflicts on a unique constraint is replaced rather than causing a failure.
        liteOrm.update(data, ConflictAlgorithm.Replace);
    }

    /**
     * 方法名：updateALL(List<T> dataList)
     * 功       能：批量修改更新数据
     * 参       数：@param dataList
     */

    public static <T> void updateALL(List<T> dataList) {
        liteOrm.update(dataList);
    }
}
