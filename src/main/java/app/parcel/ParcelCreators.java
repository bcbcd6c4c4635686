/*
 * Rebuilds objects from Android Parcels for many record types through one Parcelable.Creator
 * class, whose integer type is fixed at construction and chooses both the object built in
 * createFromParcel and the array type made in newArray. Three types hand the Parcel to the target
 * class's constructor, two read plain values in a fixed order, and six read a single string and
 * pass it to a static parse method. The rest use a header-framed format: ParcelReader.beginHeader
 * gives the end position, a loop reads field headers and dispatches on the field id, and
 * ParcelReader.finishHeader is called with that same end position. Nested values are read by
 * handing other CREATOR objects to ParcelReader, so decoding can nest several levels deep.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import bytes.ImmutableBytes;
import fido.BooleanFlagHolder;
import fido.BooleanFlagHolderB;
import fido.BooleanHolder;
import fido.BooleanRecord;
import fido.ByteArrayMatrixHolder;
import fido.ByteArrayPairHolder;
import fido.ByteArrayStringsRecord;
import fido.CompositeRecord;
import fido.FallbackRecord;
import fido.IntegerStringRecord;
import fido.ListRecord;
import fido.LongHolder;
import fido.PairRecord;
import fido.RecordF;
import fido.RecordH;
import fido.RecordI;
import fido.RecordJ;
import fido.RecordK;
import fido.RecordM;
import fido.RecordV;
import fido.RecordW;
import fido.ResponseRecord;
import fido.ShortRecord;
import fido.StringHolder;
import fido.StringHolderB;
import fido.StringParser;
import fido.StringParserAException;
import fido.StringParserB;
import fido.StringParserBException;
import fido.StringParserC;
import fido.StringParserCException;
import fido.StringParserD;
import fido.StringParserDException;
import fido.StringParserE;
import fido.StringParserEException;
import fido.TransportRecord;
import fido.TripleStringRecord;
import fido.TypeParseException;
import fido.TypeParser;
import parcel.ParcelReader;

/**
 * Each instance serves one target type, and both Creator methods switch on the same type value.
 * Adding a type therefore needs a matching case in createFromParcel and in newArray, or the
 * default branches will build FallbackRecord instead.
 */
public final class ParcelCreators implements Parcelable.Creator {

    /* Selects which parcelable type this creator builds. */
    public final int type;

    /**
     * Any int is accepted without checks; values outside 0 to 28, including negatives, reach the
     * default branches and produce FallbackRecord objects and FallbackRecord arrays.
     */
    public ParcelCreators(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position, so the caller must place it at the start of this
     * object's data. Most branches return directly, while the string-parsing branches store their
     * result in objParse and break to the shared return at the end of the method.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Assigned only by cases 5, 18, 20, 22, 24 and 26; every other case returns before the
        // final return that reads it.
        Object objParse;
        // Used only by case 12 to hold the decoded array of byte arrays.
        byte[][] bArrCreateByteArray;
        switch (this.type) {
            // Cases 0, 1 and 4 leave all reading to the target class's own Parcel constructor, so
            // their layout is defined there.
            case 0:
                return new ParcelableFirst(parcel);
            case 1:
                return new ParcelableSecond(parcel);
            case 2:
                // A string then an int, with no field headers, so the writer must emit exactly
                // this order with nothing in between.
                ActivityResultRecord activityResultRecord = new ActivityResultRecord();
                activityResultRecord.key = parcel.readString();
                activityResultRecord.requestCode = parcel.readInt();
                return activityResultRecord;
            case 3:
                // Eight values are read in a fixed order with no framing: two string lists, a
                // typed array, an int, a string, a string list and two typed lists. A change to
                // this order must be mirrored by the writer, or every value after the change is
                // misread.
                ParcelableFormData parcelableFormData = new ParcelableFormData();
                parcelableFormData.currentKey = null;
                parcelableFormData.stateKeys = new ArrayList<>();
                parcelableFormData.secondItems = new ArrayList<>();
                parcelableFormData.activeKeys = parcel.createStringArrayList();
                parcelableFormData.addedKeys = parcel.createStringArrayList();
                // Array elements are decoded by ParcelableFirst.CREATOR, so that class's layout
                // becomes part of this one.
                parcelableFormData.firstItems = parcel.createTypedArray(ParcelableFirst.CREATOR);
                parcelableFormData.index = parcel.readInt();
                parcelableFormData.currentKey = parcel.readString();
                parcelableFormData.stateKeys = parcel.createStringArrayList();
                parcelableFormData.secondItems = parcel.createTypedArrayList(ParcelableSecond.CREATOR);
                // Elements are decoded by ActivityResultRecord.CREATOR; this list is the last
                // value read for this type.
                parcelableFormData.activityResults = parcel.createTypedArrayList(ActivityResultRecord.CREATOR);
                return parcelableFormData;
            case 4:
                return new ParcelableThird(parcel);
            case 5:
                // The whole value travels as one string. A parse failure is a checked exception,
                // which createFromParcel cannot declare, so it is rethrown unchecked and
                // unparcelling stops.
                String string2 = parcel.readString();
                try {
                    objParse = TypeParser.parse(string2);
                } catch (TypeParseException e) {
                    throw new RuntimeException(e);
                }
                // Breaks to the shared return of objParse instead of returning here.
                break;
            case 6:
                // beginHeader yields the position where this object's data ends; the loop keeps
                // reading field headers until the parcel position reaches it.
                int iBeginHeader10 = ParcelReader.beginHeader(parcel);
                // Stays false when field 1 is absent.
                boolean zReadBoolean = false;
                while (parcel.dataPosition() < iBeginHeader10) {
                    // Each field starts with an int header. The char cast keeps its low 16 bits as
                    // the field id, while the full int is passed on with every ParcelReader read
                    // or skip call.
                    int i13 = parcel.readInt();
                    // Only field id 1 is kept, and any other id is skipped rather than failing. If
                    // id 1 appears twice, the later value overwrites the earlier one.
                    if (((char) i13) != 1) {
                        ParcelReader.skipField(parcel, i13);
                    } else {
                        zReadBoolean = ParcelReader.readBoolean(parcel, i13);
                    }
                }
                // Called with the same end position that beginHeader returned, after the loop has
                // consumed every field.
                ParcelReader.finishHeader(parcel, iBeginHeader10);
                return new BooleanHolder(zReadBoolean);
            case 7:
                int iBeginHeader11 = ParcelReader.beginHeader(parcel);
                // A missing field 1 leaves the value 0.
                long jReadLong = 0L;
                while (parcel.dataPosition() < iBeginHeader11) {
                    int i14 = parcel.readInt();
                    if (((char) i14) != 1) {
                        ParcelReader.skipField(parcel, i14);
                    } else {
                        jReadLong = ParcelReader.readLong(parcel, i14);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader11);
                return new LongHolder(jReadLong);
            case 8:
                int iBeginHeader12 = ParcelReader.beginHeader(parcel);
                // Same single-boolean layout as case 6, but it builds BooleanFlagHolder.
                boolean zReadBoolean2 = false;
                while (parcel.dataPosition() < iBeginHeader12) {
                    int i15 = parcel.readInt();
                    if (((char) i15) != 1) {
                        ParcelReader.skipField(parcel, i15);
                    } else {
                        zReadBoolean2 = ParcelReader.readBoolean(parcel, i15);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader12);
                return new BooleanFlagHolder(zReadBoolean2);
            case 9:
                int iBeginHeader13 = ParcelReader.beginHeader(parcel);
                // Same single-boolean layout again, building BooleanFlagHolderB.
                boolean zReadBoolean3 = false;
                while (parcel.dataPosition() < iBeginHeader13) {
                    int i16 = parcel.readInt();
                    if (((char) i16) != 1) {
                        ParcelReader.skipField(parcel, i16);
                    } else {
                        zReadBoolean3 = ParcelReader.readBoolean(parcel, i16);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader13);
                return new BooleanFlagHolderB(zReadBoolean3);
            case 10:
                int iBeginHeader14 = ParcelReader.beginHeader(parcel);
                // Null when field 1 is absent.
                String string19 = null;
                while (parcel.dataPosition() < iBeginHeader14) {
                    int i17 = parcel.readInt();
                    if (((char) i17) != 1) {
                        ParcelReader.skipField(parcel, i17);
                    } else {
                        string19 = ParcelReader.readString(parcel, i17);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader14);
                return new StringHolder(string19);
            case 11:
                int iBeginHeader15 = ParcelReader.beginHeader(parcel);
                // Field ids 1 to 3 carry byte arrays and id 4 an int; absent arrays stay null and
                // an absent int stays 0.
                int i19 = 0;
                byte[] bArrCreateByteArray5 = null;
                byte[] bArrCreateByteArray6 = null;
                byte[] bArrCreateByteArray7 = null;
                while (parcel.dataPosition() < iBeginHeader15) {
                    int i18 = parcel.readInt();
                    char c6 = (char) i18;
                    if (c6 == 1) {
                        bArrCreateByteArray5 = ParcelReader.readByteArray(parcel, i18);
                    } else if (c6 == 2) {
                        bArrCreateByteArray6 = ParcelReader.readByteArray(parcel, i18);
                    } else if (c6 == 3) {
                        bArrCreateByteArray7 = ParcelReader.readByteArray(parcel, i18);
                    } else if (c6 == 4) {
                        i19 = ParcelReader.readInt(parcel, i18);
                    } else {
                        ParcelReader.skipField(parcel, i18);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader15);
                // Each present array is wrapped by ImmutableBytes.copyOf over its full length, and
                // absent ones are passed as null rather than as empty values, so the holder can
                // tell the two cases apart.
                return new ByteArrayPairHolder(
                        bArrCreateByteArray5 == null ? null : ImmutableBytes.copyOf(bArrCreateByteArray5.length, bArrCreateByteArray5),
                        bArrCreateByteArray6 == null ? null : ImmutableBytes.copyOf(bArrCreateByteArray6.length, bArrCreateByteArray6),
                        bArrCreateByteArray7 != null ? ImmutableBytes.copyOf(bArrCreateByteArray7.length, bArrCreateByteArray7) : null,
                        i19);
            case 12:
                int iBeginHeader = ParcelReader.beginHeader(parcel);
                bArrCreateByteArray = null;
                while (parcel.dataPosition() < iBeginHeader) {
                    int i = parcel.readInt();
                    if (((char) i) != 1) {
                        ParcelReader.skipField(parcel, i);
                    } else {
                        // Field 1 is decoded by hand. Its byte size is read first and the start
                        // position saved, so the field's end can be reached exactly afterwards.
                        int iReadFieldSize = ParcelReader.readFieldSize(parcel, i);
                        int iDataPosition = parcel.dataPosition();
                        // A nonzero size means the field holds an int count followed by that many
                        // byte arrays.
                        if (iReadFieldSize != 0) {
                            int i2 = parcel.readInt();
                            // The count comes straight from the parcel; a negative count makes
                            // this allocation throw NegativeArraySizeException.
                            byte[][] bArr = new byte[i2][];
                            for (int i3 = 0; i3 < i2; i3++) {
                                bArr[i3] = parcel.createByteArray();
                            }
                            // Moves to the recorded end of the field instead of relying on what
                            // the loop consumed. For example, a field of size 40 starting at
                            // position 200 always resumes at 240, skipping any bytes the loop did
                            // not read.
                            parcel.setDataPosition(iDataPosition + iReadFieldSize);
                            bArrCreateByteArray = bArr;
                        } else {
                            // An empty field clears any array read before.
                            bArrCreateByteArray = null;
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader);
                // Null when field 1 is absent or was read as empty.
                return new ByteArrayMatrixHolder(bArrCreateByteArray);
            case 13:
                // Field ids 2 to 14 fill thirteen values, id 1 and unknown ids are skipped, and
                // every absent field stays null.
                int iBeginHeader2 = ParcelReader.beginHeader(parcel);
                TripleStringRecord tripleStringRecord = null;
                ByteArrayStringsRecord byteArrayStringsRecord = null;
                byte[] bArrCreateByteArray2 = null;
                ArrayList arrayList = null;
                RecordF recordF = null;
                String string3 = null;
                Double dValueOf = null;
                ArrayList arrayListCreateTypedArrayList = null;
                RecordM recordM = null;
                Integer integerValueOf = null;
                PairRecord pairRecord = null;
                String string4 = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < iBeginHeader2) {
                    int i4 = parcel.readInt();
                    switch ((char) i4) {
                        case 2:
                            // Nested parcelables in this record are each decoded by the CREATOR
                            // passed alongside, and their results are cast to the expected type.
                            tripleStringRecord = (TripleStringRecord) ParcelReader.readParcelable(parcel, i4, TripleStringRecord.CREATOR);
                            break;
                        case 3:
                            byteArrayStringsRecord = (ByteArrayStringsRecord) ParcelReader.readParcelable(parcel, i4, ByteArrayStringsRecord.CREATOR);
                            break;
                        case 4:
                            bArrCreateByteArray2 = ParcelReader.readByteArray(parcel, i4);
                            break;
                        case 5:
                            arrayList = ParcelReader.readTypedList(parcel, i4, IntegerStringRecord.CREATOR);
                            break;
                        case 6:
                            // Field 6 is a nullable double: size 0 means null, otherwise the
                            // declared size is checked against 8 bytes before readDouble is
                            // called.
                            int iReadFieldSize2 = ParcelReader.readFieldSize(parcel, i4);
                            if (iReadFieldSize2 == 0) {
                                dValueOf = null;
                            } else {
                                ParcelReader.checkFixedSize(parcel, iReadFieldSize2, 8);
                                dValueOf = Double.valueOf(parcel.readDouble());
                            }
                            break;
                        case 7:
                            arrayListCreateTypedArrayList = ParcelReader.readTypedList(parcel, i4, TransportRecord.CREATOR);
                            break;
                        case 8:
                            recordM = (RecordM) ParcelReader.readParcelable(parcel, i4, RecordM.CREATOR);
                            break;
                        case 9:
                            // Kept boxed so that an absent field 9 stays null instead of becoming
                            // 0.
                            integerValueOf = ParcelReader.readInteger(parcel, i4);
                            break;
                        case 10:
                            pairRecord = (PairRecord) ParcelReader.readParcelable(parcel, i4, PairRecord.CREATOR);
                            break;
                        case 11:
                            string4 = ParcelReader.readString(parcel, i4);
                            break;
                        case 12:
                            recordF = (RecordF) ParcelReader.readParcelable(parcel, i4, RecordF.CREATOR);
                            break;
                        case 13:
                            string3 = ParcelReader.readString(parcel, i4);
                            break;
                        case 14:
                            // ResultReceiver is decoded with the platform's own CREATOR.
                            resultReceiver = (ResultReceiver) ParcelReader.readParcelable(parcel, i4, ResultReceiver.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i4);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader2);
                // Constructor arguments follow field-id order, 2 through 14, so a new field
                // belongs at its id's position.
                return new CompositeRecord(tripleStringRecord, byteArrayStringsRecord, bArrCreateByteArray2, arrayList, dValueOf, arrayListCreateTypedArrayList, recordM, integerValueOf, pairRecord, string4, recordF, string3, resultReceiver);
            case 14:
                // Field ids 1 to 8 fill the record, and absent ones stay null.
                int iBeginHeader3 = ParcelReader.beginHeader(parcel);
                String string17 = null;
                String string18 = null;
                String string5 = null;
                byte[] bArrCreateByteArray3 = null;
                RecordJ recordJ = null;
                RecordI recordI = null;
                RecordK recordK = null;
                FallbackRecord fallbackRecord = null;
                while (parcel.dataPosition() < iBeginHeader3) {
                    int i5 = parcel.readInt();
                    switch ((char) i5) {
                        case 1:
                            string17 = ParcelReader.readString(parcel, i5);
                            break;
                        case 2:
                            string18 = ParcelReader.readString(parcel, i5);
                            break;
                        case 3:
                            bArrCreateByteArray3 = ParcelReader.readByteArray(parcel, i5);
                            break;
                        case 4:
                            recordJ = (RecordJ) ParcelReader.readParcelable(parcel, i5, RecordJ.CREATOR);
                            break;
                        case 5:
                            recordI = (RecordI) ParcelReader.readParcelable(parcel, i5, RecordI.CREATOR);
                            break;
                        case 6:
                            recordK = (RecordK) ParcelReader.readParcelable(parcel, i5, RecordK.CREATOR);
                            break;
                        case 7:
                            fallbackRecord = (FallbackRecord) ParcelReader.readParcelable(parcel, i5, FallbackRecord.CREATOR);
                            break;
                        case 8:
                            string5 = ParcelReader.readString(parcel, i5);
                            break;
                        case 9:
                            // Read and discarded.
                            ParcelReader.readString(parcel, i5);
                            break;
                        default:
                            ParcelReader.skipField(parcel, i5);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader3);
                // Field 8's string is passed last, after the four nested records from ids 4 to 7.
                return new ResponseRecord(string17, string18, bArrCreateByteArray3, recordJ, recordI, recordK, fallbackRecord, string5);
            case 15:
                int iBeginHeader4 = ParcelReader.beginHeader(parcel);
                ArrayList arrayList5 = null;
                byte[] bArrCreateByteArray4 = null;
                String string6 = null;
                while (parcel.dataPosition() < iBeginHeader4) {
                    int i6 = parcel.readInt();
                    // Id 2 is a string, id 3 a byte array, and id 4 a list decoded with the FIDO
                    // library's Transport.CREATOR; absent fields stay null.
                    char c = (char) i6;
                    if (c == 2) {
                        string6 = ParcelReader.readString(parcel, i6);
                    } else if (c != 3) {
                        if (c != 4) {
                            ParcelReader.skipField(parcel, i6);
                        } else {
                            arrayList5 = ParcelReader.readTypedList(parcel, i6, Transport.CREATOR);
                        }
                    } else {
                        bArrCreateByteArray4 = ParcelReader.readByteArray(parcel, i6);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader4);
                // Arguments are in id order 2, 3, 4, although the branches above test the ids in a
                // different order.
                return new TransportRecord(string6, bArrCreateByteArray4, arrayList5);
            case 16:
                int iBeginHeader5 = ParcelReader.beginHeader(parcel);
                Integer numValueOf = null;
                String string7 = null;
                while (parcel.dataPosition() < iBeginHeader5) {
                    int i7 = parcel.readInt();
                    // Id 2 gives the string, and id 3 a boxed Integer that stays null when absent.
                    char c2 = (char) i7;
                    if (c2 == 2) {
                        string7 = ParcelReader.readString(parcel, i7);
                    } else if (c2 != 3) {
                        ParcelReader.skipField(parcel, i7);
                    } else {
                        numValueOf = ParcelReader.readInteger(parcel, i7);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader5);
                // The string from id 2 is the first argument and the Integer from id 3 the second.
                return new IntegerStringRecord(string7, numValueOf);
            case 17:
                int iBeginHeader6 = ParcelReader.beginHeader(parcel);
                String string8 = null;
                String string9 = null;
                String string10 = null;
                while (parcel.dataPosition() < iBeginHeader6) {
                    int i8 = parcel.readInt();
                    // Ids 2, 3 and 4 fill the three strings in that order; the nested branches
                    // test them as 2, then 4, then 3.
                    char c3 = (char) i8;
                    if (c3 == 2) {
                        string8 = ParcelReader.readString(parcel, i8);
                    } else if (c3 != 3) {
                        if (c3 != 4) {
                            ParcelReader.skipField(parcel, i8);
                        } else {
                            string10 = ParcelReader.readString(parcel, i8);
                        }
                    } else {
                        string9 = ParcelReader.readString(parcel, i8);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader6);
                return new TripleStringRecord(string8, string9, string10);
            case 18:
                // Same single-string layout as case 5, parsed by StringParser, with failures
                // rethrown unchecked.
                String string11 = parcel.readString();
                try {
                    objParse = StringParser.parse(string11);
                } catch (StringParserAException e2) {
                    throw new RuntimeException(e2);
                }
                break;
            case 19:
                int iBeginHeader16 = ParcelReader.beginHeader(parcel);
                byte[] bArrCreateByteArray8 = null;
                String string20 = null;
                String string21 = null;
                String string22 = null;
                while (parcel.dataPosition() < iBeginHeader16) {
                    int i20 = parcel.readInt();
                    // Id 2 is a byte array and ids 3 to 5 are strings. The array is kept as read,
                    // without the ImmutableBytes copy made in case 11.
                    char c7 = (char) i20;
                    if (c7 == 2) {
                        bArrCreateByteArray8 = ParcelReader.readByteArray(parcel, i20);
                    } else if (c7 == 3) {
                        string20 = ParcelReader.readString(parcel, i20);
                    } else if (c7 == 4) {
                        string21 = ParcelReader.readString(parcel, i20);
                    } else if (c7 == 5) {
                        string22 = ParcelReader.readString(parcel, i20);
                    } else {
                        ParcelReader.skipField(parcel, i20);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader16);
                return new ByteArrayStringsRecord(bArrCreateByteArray8, string20, string21, string22);
            case 20:
                String string12 = parcel.readString();
                try {
                    // A null string is replaced with the empty string, so this parser never
                    // receives null; the other parsing cases pass the read value through
                    // unchanged.
                    objParse = StringParserB.parse(string12 != null ? string12 : "");
                } catch (StringParserBException e3) {
                    throw new RuntimeException(e3);
                }
                break;
            case 21:
                int iBeginHeader17 = ParcelReader.beginHeader(parcel);
                // Same single-string layout as case 10, but it builds StringHolderB.
                String string23 = null;
                while (parcel.dataPosition() < iBeginHeader17) {
                    int i21 = parcel.readInt();
                    if (((char) i21) != 1) {
                        ParcelReader.skipField(parcel, i21);
                    } else {
                        string23 = ParcelReader.readString(parcel, i21);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader17);
                return new StringHolderB(string23);
            case 22:
                // Parsed by StringParserC; failures surface as RuntimeException.
                String string13 = parcel.readString();
                try {
                    objParse = StringParserC.parse(string13);
                } catch (StringParserCException e4) {
                    throw new RuntimeException(e4);
                }
                break;
            case 23:
                int iBeginHeader18 = ParcelReader.beginHeader(parcel);
                // Ids 2 and 3 become the first and second constructor arguments; both stay null
                // when absent.
                String string24 = null;
                String string25 = null;
                while (parcel.dataPosition() < iBeginHeader18) {
                    int i22 = parcel.readInt();
                    char c8 = (char) i22;
                    if (c8 == 2) {
                        string24 = ParcelReader.readString(parcel, i22);
                    } else if (c8 != 3) {
                        ParcelReader.skipField(parcel, i22);
                    } else {
                        string25 = ParcelReader.readString(parcel, i22);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader18);
                return new PairRecord(string24, string25);
            case 24:
                // Parsed by StringParserD; failures surface as RuntimeException.
                String string14 = parcel.readString();
                try {
                    objParse = StringParserD.parse(string14);
                } catch (StringParserDException e5) {
                    throw new RuntimeException(e5);
                }
                break;
            case 25:
                int iBeginHeader19 = ParcelReader.beginHeader(parcel);
                // Same single-boolean layout as case 6, building BooleanRecord; false when field 1
                // is absent.
                boolean zReadBoolean4 = false;
                while (parcel.dataPosition() < iBeginHeader19) {
                    int i23 = parcel.readInt();
                    if (((char) i23) != 1) {
                        ParcelReader.skipField(parcel, i23);
                    } else {
                        zReadBoolean4 = ParcelReader.readBoolean(parcel, i23);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader19);
                return new BooleanRecord(zReadBoolean4);
            case 26:
                // Parsed by StringParserE; failures surface as RuntimeException.
                String string15 = parcel.readString();
                try {
                    objParse = StringParserE.parse(string15);
                } catch (StringParserEException e6) {
                    throw new RuntimeException(e6);
                }
                break;
            case 27:
                int iBeginHeader7 = ParcelReader.beginHeader(parcel);
                // Field 1 holds a list whose elements are decoded by ShortRecord.CREATOR; null
                // when absent.
                ArrayList arrayList7 = null;
                while (parcel.dataPosition() < iBeginHeader7) {
                    int i9 = parcel.readInt();
                    if (((char) i9) != 1) {
                        ParcelReader.skipField(parcel, i9);
                    } else {
                        arrayList7 = ParcelReader.readTypedList(parcel, i9, ShortRecord.CREATOR);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader7);
                return new ListRecord(arrayList7);
            case 28:
                int iBeginHeader8 = ParcelReader.beginHeader(parcel);
                // Id 1 is an int, and ids 2 and 3 are stored as full ints and narrowed to short;
                // all three default to 0.
                int i10 = 0;
                short s = 0;
                short s2 = 0;
                while (parcel.dataPosition() < iBeginHeader8) {
                    int i11 = parcel.readInt();
                    char c4 = (char) i11;
                    if (c4 == 1) {
                        i10 = ParcelReader.readInt(parcel, i11);
                    } else if (c4 != 2) {
                        if (c4 != 3) {
                            ParcelReader.skipField(parcel, i11);
                        } else {
                            // checkHeaderSize checks the header against 4 bytes before the raw
                            // readInt.
                            ParcelReader.checkHeaderSize(parcel, i11, 4);
                            // The cast keeps only the low 16 bits, so a stored 70000 becomes 4464
                            // (70000 minus 65536) and 40000 becomes -25536.
                            s2 = (short) parcel.readInt();
                        }
                    } else {
                        ParcelReader.checkHeaderSize(parcel, i11, 4);
                        s = (short) parcel.readInt();
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader8);
                return new ShortRecord(i10, s, s2);
            default:
                // Reached for type 29 and above and for any negative type. Ids 1 to 4 are nested
                // records and id 5 a string, all null when absent.
                int iBeginHeader9 = ParcelReader.beginHeader(parcel);
                ListRecord listRecord = null;
                RecordV recordV = null;
                RecordH recordH = null;
                RecordW recordW = null;
                String string16 = null;
                while (parcel.dataPosition() < iBeginHeader9) {
                    int i12 = parcel.readInt();
                    char c5 = (char) i12;
                    if (c5 == 1) {
                        listRecord = (ListRecord) ParcelReader.readParcelable(parcel, i12, ListRecord.CREATOR);
                    } else if (c5 == 2) {
                        recordV = (RecordV) ParcelReader.readParcelable(parcel, i12, RecordV.CREATOR);
                    } else if (c5 == 3) {
                        recordH = (RecordH) ParcelReader.readParcelable(parcel, i12, RecordH.CREATOR);
                    } else if (c5 == 4) {
                        recordW = (RecordW) ParcelReader.readParcelable(parcel, i12, RecordW.CREATOR);
                    } else if (c5 != 5) {
                        ParcelReader.skipField(parcel, i12);
                    } else {
                        string16 = ParcelReader.readString(parcel, i12);
                    }
                }
                ParcelReader.finishHeader(parcel, iBeginHeader9);
                // Arguments follow field-id order 1 through 5.
                return new FallbackRecord(listRecord, recordV, recordH, recordW, string16);
        }
        // Reached only by the string-parsing cases, and returns whatever their parse method
        // produced.
        return objParse;
    }

    /**
     * Mirrors the createFromParcel switch case by case. For cases 5, 18, 20, 22, 24 and 26, the
     * array element type is the class whose static parse method built the object.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelableFirst[i];
            case 1:
                return new ParcelableSecond[i];
            case 2:
                return new ActivityResultRecord[i];
            case 3:
                return new ParcelableFormData[i];
            case 4:
                return new ParcelableThird[i];
            case 5:
                return new TypeParser[i];
            case 6:
                return new BooleanHolder[i];
            case 7:
                return new LongHolder[i];
            case 8:
                return new BooleanFlagHolder[i];
            case 9:
                return new BooleanFlagHolderB[i];
            case 10:
                return new StringHolder[i];
            case 11:
                return new ByteArrayPairHolder[i];
            case 12:
                return new ByteArrayMatrixHolder[i];
            case 13:
                return new CompositeRecord[i];
            case 14:
                return new ResponseRecord[i];
            case 15:
                return new TransportRecord[i];
            case 16:
                return new IntegerStringRecord[i];
            case 17:
                return new TripleStringRecord[i];
            case 18:
                return new StringParser[i];
            case 19:
                return new ByteArrayStringsRecord[i];
            case 20:
                return new StringParserB[i];
            case 21:
                return new StringHolderB[i];
            case 22:
                return new StringParserC[i];
            case 23:
                return new PairRecord[i];
            case 24:
                return new StringParserD[i];
            case 25:
                return new BooleanRecord[i];
            case 26:
                return new StringParserE[i];
            case 27:
                return new ListRecord[i];
            case 28:
                return new ShortRecord[i];
            default:
                // Same default as createFromParcel, so any unknown type yields FallbackRecord
                // arrays.
                return new FallbackRecord[i];
        }
    }
}
