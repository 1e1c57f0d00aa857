/*
 * Maps each emitted FundraisingsDto to the result of the held
 * FundraisingDataSourceImpl.toFundraisings. Each input must be a FundraisingsDto, or the cast
 * throws ClassCastException before the data source is called.
 */
package org.talnetra.model.data.datasource;

import org.talnetra.model.data.dto.FundraisingsDto;

import rx.functions.Func1;

final class FundraisingDataSourceTransformer implements Func1 {

    private final FundraisingDataSourceImpl dataSource;


    private FundraisingDataSourceTransformer(FundraisingDataSourceImpl dataSource) {
        this.dataSource = dataSource;
    }

    public static Func1 create(FundraisingDataSourceImpl dataSource) {
        return new FundraisingDataSourceTransformer(dataSource);
    }

    @Override
    public Object call(Object dto) {
        return dataSource.toFundraisings((FundraisingsDto) dto);
    }
}
