/*
 * Stores, deletes and watches rows of the digital_clock SQLite table through Room, implementing
 * DigitalClockDao for DigitalClockEntity. The constructor builds two statement adapters on the
 * shared RoomDatabase: one writes all fourteen columns as an upsert, the other deletes by id. Each
 * suspend write runs its adapter inside its own transaction through CoroutinesRoom.execute, so a
 * list write commits as one unit. Each read method returns a Flow that runs a fixed SELECT again
 * whenever Room reports a change to digital_clock, and turns every cursor row into a new
 * DigitalClockEntity. The four reads split rows on dIsFromOriginal and on whether dEmojiImage is
 * null, and the two original-row reads also require dIsWallpaper = 1.
 */
package com.zalvabex.faceidpro.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvabex.faceidpro.data.local.entity.DigitalClockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for digital_clock; every method works through the single RoomDatabase handed to the
 * constructor, and the two adapters are created once and reused for every write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DigitalClockDao_Impl implements DigitalClockDao {
  // Database that owns the connection, the transactions and the invalidation tracker used by every
  // write and every Flow below.
  private final RoomDatabase __db;

  // Prepared upsert shared by both save overloads; it binds one entity per execution and can be
  // reused across calls.
  private final EntityInsertionAdapter<DigitalClockEntity> __insertionAdapterOfDigitalClockEntity;

  // Prepared delete shared by both delete overloads; only the entity's id is read from each object
  // passed in.
  private final EntityDeletionOrUpdateAdapter<DigitalClockEntity> __deletionAdapterOfDigitalClockEntity;

  // Builds both adapters up front against the given database, so the same database instance must
  // outlive this DAO.
  public DigitalClockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDigitalClockEntity = new EntityInsertionAdapter<DigitalClockEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes save an upsert: if the new row breaks a unique or primary key
        // constraint, SQLite deletes the clashing row and inserts this one, so saving an entity
        // twice with the same key leaves one row holding the latest values. The column order here
        // fixes the placeholder numbers used in bind.
        return "INSERT OR REPLACE INTO `digital_clock` (`id`,`dBgColor`,`dBgImage`,`dBgImageGallery`,`dDateFormat`,`dEmojiImage`,`dIsFromOriginal`,`dIsWallpaper`,`dLabel`,`dPosition`,`dSubPosition`,`dTxtColor`,`dThemePosition`,`fontStyle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DigitalClockEntity value) {
        // Nullable String fields are checked first, so a null becomes SQL NULL rather than being
        // passed to bindString; every placeholder still gets a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Primitive int fields cannot be null and are widened to long for bindLong, so no null
        // check is needed.
        stmt.bindLong(2, value.getDBgColor());
        if (value.getDBgImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDBgImage());
        }
        if (value.getDBgImageGallery() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDBgImageGallery());
        }
        if (value.getDDateFormat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDDateFormat());
        }
        if (value.getDEmojiImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDEmojiImage());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0; the read methods turn any
        // nonzero value back into true. For example, an entity with dIsFromOriginal true and
        // dIsWallpaper false is written as 1 and 0.
        _tmp = value.getDIsFromOriginal() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDIsWallpaper() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getDLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDLabel());
        }
        // Position, sub-position, text colour and theme position are stored as plain integers;
        // dThemePosition is the sort key for the two original-row queries.
        stmt.bindLong(10, value.getDPosition());
        stmt.bindLong(11, value.getDSubPosition());
        stmt.bindLong(12, value.getDTxtColor());
        stmt.bindLong(13, value.getDThemePosition());
        if (value.getFontStyle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFontStyle());
        }
      }
    };
    // Delete adapter: it matches rows on id alone, so any other field of the entity passed in is
    // ignored.
    this.__deletionAdapterOfDigitalClockEntity = new EntityDeletionOrUpdateAdapter<DigitalClockEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `digital_clock` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DigitalClockEntity value) {
        // A null id is bound as NULL; in SQL, id = NULL is never true, so such an entity deletes
        // no row and no exception is raised.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Suspend upsert of one entity. The Continuation parameter is the Kotlin suspend calling
  // convention, and Unit.INSTANCE is what resumes the caller. The true argument makes Room run the
  // block on its transaction executor rather than the caller's thread.
  @Override
  public Object save(final DigitalClockEntity digitalClockEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order matters: beginTransaction, then the insert, then setTransactionSuccessful. If
        // the insert throws, the success mark is skipped and the endTransaction in finally rolls
        // the write back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDigitalClockEntity.insert(digitalClockEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend upsert of many entities in one transaction: if any row fails, none of the list stays
  // written. An empty list runs no insert and commits an empty transaction. Duplicate keys within
  // the list resolve to the entity that comes last, because of INSERT OR REPLACE.
  @Override
  public Object save(final List<DigitalClockEntity> digitalClockEntities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list and executes the same prepared statement once per
          // element.
          __insertionAdapterOfDigitalClockEntity.insert(digitalClockEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend delete of one entity by id; handle also returns the number of rows it removed, but the
  // count is thrown away here, so deleting an entity with no matching row completes normally.
  @Override
  public Object delete(final DigitalClockEntity digitalClockEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDigitalClockEntity.handle(digitalClockEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend delete of a list in one transaction; either every matching row is removed or, on an
  // exception, none are.
  @Override
  public Object delete(final List<DigitalClockEntity> digitalClockEntities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete statement once per element, binding each id in turn.
          __deletionAdapterOfDigitalClockEntity.handleMultiple(digitalClockEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Flow of original wallpaper rows that have no emoji image, the digital style in contrast to
  // getOriginalEmojiWP.
  @Override
  public Flow<List<DigitalClockEntity>> getOriginalDigitalWP() {
    // Filter: dIsFromOriginal = 1 and dIsWallpaper = 1 and dEmojiImage IS NULL, sorted ascending
    // by dThemePosition. For example, matching rows with theme positions 3, 1 and 2 are emitted as
    // 1, 2, 3. Rows with equal positions come out in no guaranteed order.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM digital_clock \n"
            + "        WHERE dIsFromOriginal = 1 \n"
            + "            AND dIsWallpaper = 1\n"
            + "            AND dEmojiImage IS NULL\n"
            + "        ORDER BY dThemePosition\n"
            + "    ";
    // Takes a pooled query object with zero bind arguments; it is kept for the life of the Flow
    // and returned to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the table names in this array: after any committed write to digital_clock
    // it calls call() again and emits a fresh list. The false argument means the read does not
    // open a transaction of its own.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"digital_clock"}, new Callable<List<DigitalClockEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DigitalClockEntity> call() throws Exception {
        // Runs the statement directly, with no copy of the cursor and no cancellation signal; the
        // cursor is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the order SELECT * returns
          // does not matter; a missing column throws and ends the Flow with that error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgColor");
          final int _cursorIndexOfDBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgImage");
          final int _cursorIndexOfDBgImageGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgImageGallery");
          final int _cursorIndexOfDDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dDateFormat");
          final int _cursorIndexOfDEmojiImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dEmojiImage");
          final int _cursorIndexOfDIsFromOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dIsFromOriginal");
          final int _cursorIndexOfDIsWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "dIsWallpaper");
          final int _cursorIndexOfDLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dLabel");
          final int _cursorIndexOfDPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dPosition");
          final int _cursorIndexOfDSubPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dSubPosition");
          final int _cursorIndexOfDTxtColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dTxtColor");
          final int _cursorIndexOfDThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dThemePosition");
          final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
          // The row count is only a capacity hint for the list; a query with no matching rows
          // yields an empty list, not null.
          final List<DigitalClockEntity> _result = new ArrayList<DigitalClockEntity>(_cursor.getCount());
          // Each step of moveToNext reads one row; the loop ends when the cursor passes the last
          // row.
          while (_cursor.moveToNext()) {
            final DigitalClockEntity _item;
            final String _tmpId;
            // Each String column is checked with isNull so that a NULL cell becomes a null field
            // rather than being read with getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpDBgColor;
            _tmpDBgColor = _cursor.getInt(_cursorIndexOfDBgColor);
            final String _tmpDBgImage;
            if (_cursor.isNull(_cursorIndexOfDBgImage)) {
              _tmpDBgImage = null;
            } else {
              _tmpDBgImage = _cursor.getString(_cursorIndexOfDBgImage);
            }
            final String _tmpDBgImageGallery;
            if (_cursor.isNull(_cursorIndexOfDBgImageGallery)) {
              _tmpDBgImageGallery = null;
            } else {
              _tmpDBgImageGallery = _cursor.getString(_cursorIndexOfDBgImageGallery);
            }
            final String _tmpDDateFormat;
            if (_cursor.isNull(_cursorIndexOfDDateFormat)) {
              _tmpDDateFormat = null;
            } else {
              _tmpDDateFormat = _cursor.getString(_cursorIndexOfDDateFormat);
            }
            final String _tmpDEmojiImage;
            if (_cursor.isNull(_cursorIndexOfDEmojiImage)) {
              _tmpDEmojiImage = null;
            } else {
              _tmpDEmojiImage = _cursor.getString(_cursorIndexOfDEmojiImage);
            }
            final boolean _tmpDIsFromOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDIsFromOriginal);
            // Any nonzero stored value counts as true, which matches the 1 or 0 written by the
            // upsert.
            _tmpDIsFromOriginal = _tmp != 0;
            final boolean _tmpDIsWallpaper;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDIsWallpaper);
            _tmpDIsWallpaper = _tmp_1 != 0;
            final String _tmpDLabel;
            if (_cursor.isNull(_cursorIndexOfDLabel)) {
              _tmpDLabel = null;
            } else {
              _tmpDLabel = _cursor.getString(_cursorIndexOfDLabel);
            }
            final int _tmpDPosition;
            _tmpDPosition = _cursor.getInt(_cursorIndexOfDPosition);
            final int _tmpDSubPosition;
            _tmpDSubPosition = _cursor.getInt(_cursorIndexOfDSubPosition);
            final int _tmpDTxtColor;
            _tmpDTxtColor = _cursor.getInt(_cursorIndexOfDTxtColor);
            final int _tmpDThemePosition;
            _tmpDThemePosition = _cursor.getInt(_cursorIndexOfDThemePosition);
            final String _tmpFontStyle;
            if (_cursor.isNull(_cursorIndexOfFontStyle)) {
              _tmpFontStyle = null;
            } else {
              _tmpFontStyle = _cursor.getString(_cursorIndexOfFontStyle);
            }
            // The constructor arguments follow the same fourteen-column order as the insert
            // statement; it has to match the DigitalClockEntity constructor signature exactly.
            _item = new DigitalClockEntity(_tmpId,_tmpDBgColor,_tmpDBgImage,_tmpDBgImageGallery,_tmpDDateFormat,_tmpDEmojiImage,_tmpDIsFromOriginal,_tmpDIsWallpaper,_tmpDLabel,_tmpDPosition,_tmpDSubPosition,_tmpDTxtColor,_tmpDThemePosition,_tmpFontStyle);
            _result.add(_item);
          }
          // A list is built fresh on each run, so one emission never shares its elements with an
          // earlier emission.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a row read throws.
          _cursor.close();
        }
      }
    });
  }

  // Flow of original wallpaper rows that do have an emoji image; it reads and maps rows in the
  // same way as getOriginalDigitalWP.
  @Override
  public Flow<List<DigitalClockEntity>> getOriginalEmojiWP() {
    // The only change from the digital query is dEmojiImage IS NOT NULL, so together the two
    // queries split original wallpaper rows with no overlap; rows are still sorted by
    // dThemePosition.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM digital_clock \n"
            + "        WHERE dIsFromOriginal = 1 \n"
            + "            AND dIsWallpaper = 1\n"
            + "            AND dEmojiImage IS NOT NULL\n"
            + "        ORDER BY dThemePosition\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This Flow is also tied to the whole digital_clock table, so a write to any row, even one
    // this filter excludes, makes it emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"digital_clock"}, new Callable<List<DigitalClockEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DigitalClockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgColor");
          final int _cursorIndexOfDBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgImage");
          final int _cursorIndexOfDBgImageGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgImageGallery");
          final int _cursorIndexOfDDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dDateFormat");
          final int _cursorIndexOfDEmojiImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dEmojiImage");
          final int _cursorIndexOfDIsFromOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dIsFromOriginal");
          final int _cursorIndexOfDIsWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "dIsWallpaper");
          final int _cursorIndexOfDLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dLabel");
          final int _cursorIndexOfDPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dPosition");
          final int _cursorIndexOfDSubPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dSubPosition");
          final int _cursorIndexOfDTxtColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dTxtColor");
          final int _cursorIndexOfDThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dThemePosition");
          final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
          // The mapping below repeats getOriginalDigitalWP field for field, so a change to the
          // entity's columns must be made in all four reads.
          final List<DigitalClockEntity> _result = new ArrayList<DigitalClockEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DigitalClockEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpDBgColor;
            _tmpDBgColor = _cursor.getInt(_cursorIndexOfDBgColor);
            final String _tmpDBgImage;
            if (_cursor.isNull(_cursorIndexOfDBgImage)) {
              _tmpDBgImage = null;
            } else {
              _tmpDBgImage = _cursor.getString(_cursorIndexOfDBgImage);
            }
            final String _tmpDBgImageGallery;
            if (_cursor.isNull(_cursorIndexOfDBgImageGallery)) {
              _tmpDBgImageGallery = null;
            } else {
              _tmpDBgImageGallery = _cursor.getString(_cursorIndexOfDBgImageGallery);
            }
            final String _tmpDDateFormat;
            if (_cursor.isNull(_cursorIndexOfDDateFormat)) {
              _tmpDDateFormat = null;
            } else {
              _tmpDDateFormat = _cursor.getString(_cursorIndexOfDDateFormat);
            }
            final String _tmpDEmojiImage;
            if (_cursor.isNull(_cursorIndexOfDEmojiImage)) {
              _tmpDEmojiImage = null;
            } else {
              _tmpDEmojiImage = _cursor.getString(_cursorIndexOfDEmojiImage);
            }
            final boolean _tmpDIsFromOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDIsFromOriginal);
            _tmpDIsFromOriginal = _tmp != 0;
            final boolean _tmpDIsWallpaper;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDIsWallpaper);
            _tmpDIsWallpaper = _tmp_1 != 0;
            final String _tmpDLabel;
            if (_cursor.isNull(_cursorIndexOfDLabel)) {
              _tmpDLabel = null;
            } else {
              _tmpDLabel = _cursor.getString(_cursorIndexOfDLabel);
            }
            final int _tmpDPosition;
            _tmpDPosition = _cursor.getInt(_cursorIndexOfDPosition);
            final int _tmpDSubPosition;
            _tmpDSubPosition = _cursor.getInt(_cursorIndexOfDSubPosition);
            final int _tmpDTxtColor;
            _tmpDTxtColor = _cursor.getInt(_cursorIndexOfDTxtColor);
            final int _tmpDThemePosition;
            _tmpDThemePosition = _cursor.getInt(_cursorIndexOfDThemePosition);
            final String _tmpFontStyle;
            if (_cursor.isNull(_cursorIndexOfFontStyle)) {
              _tmpFontStyle = null;
            } else {
              _tmpFontStyle = _cursor.getString(_cursorIndexOfFontStyle);
            }
            _item = new DigitalClockEntity(_tmpId,_tmpDBgColor,_tmpDBgImage,_tmpDBgImageGallery,_tmpDDateFormat,_tmpDEmojiImage,_tmpDIsFromOriginal,_tmpDIsWallpaper,_tmpDLabel,_tmpDPosition,_tmpDSubPosition,_tmpDTxtColor,_tmpDThemePosition,_tmpFontStyle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Flow of user rows, those with dIsFromOriginal = 0, that have no emoji image.
  @Override
  public Flow<List<DigitalClockEntity>> getMyDigitalWp() {
    // Unlike the original-row queries, this one does not filter on dIsWallpaper and has no ORDER
    // BY, so rows come out in whatever order SQLite returns them.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM digital_clock\n"
            + "        WHERE dIsFromOriginal = 0\n"
            + "            AND dEmojiImage IS NULL\n"
            + "        ";
    // Takes its own pooled statement, separate from those held by the other Flows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits again after every committed change to digital_clock, in the same way as the other
    // reads.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"digital_clock"}, new Callable<List<DigitalClockEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DigitalClockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgColor");
          final int _cursorIndexOfDBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgImage");
          final int _cursorIndexOfDBgImageGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgImageGallery");
          final int _cursorIndexOfDDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dDateFormat");
          final int _cursorIndexOfDEmojiImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dEmojiImage");
          final int _cursorIndexOfDIsFromOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dIsFromOriginal");
          final int _cursorIndexOfDIsWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "dIsWallpaper");
          final int _cursorIndexOfDLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dLabel");
          final int _cursorIndexOfDPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dPosition");
          final int _cursorIndexOfDSubPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dSubPosition");
          final int _cursorIndexOfDTxtColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dTxtColor");
          final int _cursorIndexOfDThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dThemePosition");
          final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
          // When no user rows exist without an emoji image, the Flow emits an empty list.
          final List<DigitalClockEntity> _result = new ArrayList<DigitalClockEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DigitalClockEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpDBgColor;
            _tmpDBgColor = _cursor.getInt(_cursorIndexOfDBgColor);
            final String _tmpDBgImage;
            if (_cursor.isNull(_cursorIndexOfDBgImage)) {
              _tmpDBgImage = null;
            } else {
              _tmpDBgImage = _cursor.getString(_cursorIndexOfDBgImage);
            }
            final String _tmpDBgImageGallery;
            if (_cursor.isNull(_cursorIndexOfDBgImageGallery)) {
              _tmpDBgImageGallery = null;
            } else {
              _tmpDBgImageGallery = _cursor.getString(_cursorIndexOfDBgImageGallery);
            }
            final String _tmpDDateFormat;
            if (_cursor.isNull(_cursorIndexOfDDateFormat)) {
              _tmpDDateFormat = null;
            } else {
              _tmpDDateFormat = _cursor.getString(_cursorIndexOfDDateFormat);
            }
            final String _tmpDEmojiImage;
            if (_cursor.isNull(_cursorIndexOfDEmojiImage)) {
              _tmpDEmojiImage = null;
            } else {
              _tmpDEmojiImage = _cursor.getString(_cursorIndexOfDEmojiImage);
            }
            final boolean _tmpDIsFromOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDIsFromOriginal);
            _tmpDIsFromOriginal = _tmp != 0;
            final boolean _tmpDIsWallpaper;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDIsWallpaper);
            _tmpDIsWallpaper = _tmp_1 != 0;
            final String _tmpDLabel;
            if (_cursor.isNull(_cursorIndexOfDLabel)) {
              _tmpDLabel = null;
            } else {
              _tmpDLabel = _cursor.getString(_cursorIndexOfDLabel);
            }
            final int _tmpDPosition;
            _tmpDPosition = _cursor.getInt(_cursorIndexOfDPosition);
            final int _tmpDSubPosition;
            _tmpDSubPosition = _cursor.getInt(_cursorIndexOfDSubPosition);
            final int _tmpDTxtColor;
            _tmpDTxtColor = _cursor.getInt(_cursorIndexOfDTxtColor);
            final int _tmpDThemePosition;
            _tmpDThemePosition = _cursor.getInt(_cursorIndexOfDThemePosition);
            final String _tmpFontStyle;
            if (_cursor.isNull(_cursorIndexOfFontStyle)) {
              _tmpFontStyle = null;
            } else {
              _tmpFontStyle = _cursor.getString(_cursorIndexOfFontStyle);
            }
            // The entity is built from the values read from the current row only; nothing is kept
            // from one iteration of the loop to the next.
            _item = new DigitalClockEntity(_tmpId,_tmpDBgColor,_tmpDBgImage,_tmpDBgImageGallery,_tmpDDateFormat,_tmpDEmojiImage,_tmpDIsFromOriginal,_tmpDIsWallpaper,_tmpDLabel,_tmpDPosition,_tmpDSubPosition,_tmpDTxtColor,_tmpDThemePosition,_tmpFontStyle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Flow of user rows, those with dIsFromOriginal = 0, that have an emoji image; together with
  // getMyDigitalWp it covers every row where dIsFromOriginal = 0.
  @Override
  public Flow<List<DigitalClockEntity>> getMyEmojiWp() {
    // dEmojiImage IS NOT NULL, with no dIsWallpaper filter and no sort, so the order of emitted
    // rows is not fixed.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM digital_clock\n"
            + "        WHERE dIsFromOriginal = 0\n"
            + "            AND dEmojiImage IS NOT NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns this query after writes made through save or delete above, because both go
    // through the same database's invalidation tracker.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"digital_clock"}, new Callable<List<DigitalClockEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DigitalClockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgColor");
          final int _cursorIndexOfDBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgImage");
          final int _cursorIndexOfDBgImageGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "dBgImageGallery");
          final int _cursorIndexOfDDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dDateFormat");
          final int _cursorIndexOfDEmojiImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dEmojiImage");
          final int _cursorIndexOfDIsFromOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "dIsFromOriginal");
          final int _cursorIndexOfDIsWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "dIsWallpaper");
          final int _cursorIndexOfDLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dLabel");
          final int _cursorIndexOfDPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dPosition");
          final int _cursorIndexOfDSubPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dSubPosition");
          final int _cursorIndexOfDTxtColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dTxtColor");
          final int _cursorIndexOfDThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "dThemePosition");
          final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
          // The capacity hint does not limit the list; ArrayList grows if more rows are read.
          final List<DigitalClockEntity> _result = new ArrayList<DigitalClockEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DigitalClockEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpDBgColor;
            _tmpDBgColor = _cursor.getInt(_cursorIndexOfDBgColor);
            final String _tmpDBgImage;
            if (_cursor.isNull(_cursorIndexOfDBgImage)) {
              _tmpDBgImage = null;
            } else {
              _tmpDBgImage = _cursor.getString(_cursorIndexOfDBgImage);
            }
            final String _tmpDBgImageGallery;
            if (_cursor.isNull(_cursorIndexOfDBgImageGallery)) {
              _tmpDBgImageGallery = null;
            } else {
              _tmpDBgImageGallery = _cursor.getString(_cursorIndexOfDBgImageGallery);
            }
            final String _tmpDDateFormat;
            if (_cursor.isNull(_cursorIndexOfDDateFormat)) {
              _tmpDDateFormat = null;
            } else {
              _tmpDDateFormat = _cursor.getString(_cursorIndexOfDDateFormat);
            }
            final String _tmpDEmojiImage;
            if (_cursor.isNull(_cursorIndexOfDEmojiImage)) {
              _tmpDEmojiImage = null;
            } else {
              _tmpDEmojiImage = _cursor.getString(_cursorIndexOfDEmojiImage);
            }
            final boolean _tmpDIsFromOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDIsFromOriginal);
            _tmpDIsFromOriginal = _tmp != 0;
            final boolean _tmpDIsWallpaper;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDIsWallpaper);
            _tmpDIsWallpaper = _tmp_1 != 0;
            final String _tmpDLabel;
            if (_cursor.isNull(_cursorIndexOfDLabel)) {
              _tmpDLabel = null;
            } else {
              _tmpDLabel = _cursor.getString(_cursorIndexOfDLabel);
            }
            final int _tmpDPosition;
            _tmpDPosition = _cursor.getInt(_cursorIndexOfDPosition);
            final int _tmpDSubPosition;
            _tmpDSubPosition = _cursor.getInt(_cursorIndexOfDSubPosition);
            final int _tmpDTxtColor;
            _tmpDTxtColor = _cursor.getInt(_cursorIndexOfDTxtColor);
            final int _tmpDThemePosition;
            _tmpDThemePosition = _cursor.getInt(_cursorIndexOfDThemePosition);
            final String _tmpFontStyle;
            if (_cursor.isNull(_cursorIndexOfFontStyle)) {
              _tmpFontStyle = null;
            } else {
              _tmpFontStyle = _cursor.getString(_cursorIndexOfFontStyle);
            }
            _item = new DigitalClockEntity(_tmpId,_tmpDBgColor,_tmpDBgImage,_tmpDBgImageGallery,_tmpDDateFormat,_tmpDEmojiImage,_tmpDIsFromOriginal,_tmpDIsWallpaper,_tmpDLabel,_tmpDPosition,_tmpDSubPosition,_tmpDTxtColor,_tmpDThemePosition,_tmpFontStyle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the list is handed to the Flow, so the emitted entities do
          // not depend on it.
          _cursor.close();
        }
      }
    });
  }

  // Room calls this to learn which type converters the DAO needs; the empty list reflects that
  // every column maps directly to a String, int or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
