package com.talritra;

/**
 * This module's data-binding mapper; its layouts are not mapped yet, so it maps none, as the
 * empty module mapper com.cyrilix.DataBinderMapperImpl does.
 */
public class DataBinderMapperImpl extends com.cyrilix.DataBinderMapperImpl {
}
