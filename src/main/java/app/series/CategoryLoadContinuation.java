/*
 * Frame for CatalogRepository.loadCategories: on resumption it keeps the value in result, sets the
 * sign bit of label and re-enters loadCategories with a null first argument and itself.
 */
package app.series;

import java.util.Iterator;
import java.util.List;

import app.domain.entities.CatalogSpec;
import app.domain.entities.ContentType;
import app.domain.entities.Playable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryLoadContinuation extends ContinuationImpl {
    /**
     * categories, repository, spec, request, type, items and iterator all start null and are never
     * written inside this class.
     */
    public List categories;
    public Object result;
    public final CatalogRepository owner;
    public int label;
    public CatalogRepository repository;
    public CatalogSpec spec;
    public Playable request;
    public ContentType type;
    public f9.a items;
    public Iterator iterator;

    public CategoryLoadContinuation(CatalogRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCategories(null, this);
    }
}
