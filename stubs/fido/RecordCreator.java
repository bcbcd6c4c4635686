// Stand-in for the shrunk creators of fido records whose fields this project never reads: skips the field block, then builds the record.
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

import parcel.ParcelReader;

final class RecordCreator implements Parcelable.Creator {
    private final Supplier<Object> factory;
    private final IntFunction<Object[]> arrays;

    RecordCreator(Supplier<Object> factory, IntFunction<Object[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.setDataPosition(ParcelReader.beginHeader(parcel));
        return factory.get();
    }

    @Override
    public Object[] newArray(int size) {
        return arrays.apply(size);
    }
}
