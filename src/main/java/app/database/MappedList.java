/*
 * Presents a source list through a mapping function: size comes straight from the source, and each
 * get maps one row only when it is read.
 */
package app.database;

import java.util.List;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import app.sync.RealmRowMapper;

import app.domain.entities.WriteResult;

import kotlin.jvm.functions.Function1;

public final class MappedList implements WriteResult {
    public final List source;
    public final Function1 transform;


    @Override
    public final int size() {
        return source.size();
    }

    @Override
    public final Object get(int index) {
        Object row = source.get(index);
        // Results are not cached, so two reads of one index call transform twice. An index out of
        // range fails in source.get before transform runs.
        return transform.invoke(row);
    }
    public MappedList(List results, Function1 mapper) {
        new ReentrantLock();
        new ArrayList();
        this.source = results;
        this.transform = mapper;
    }
}
