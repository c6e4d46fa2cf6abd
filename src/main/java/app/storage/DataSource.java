package app.storage;

public interface DataSource {
    /**
     * load takes a function plus a continuation; getData needs neither.
     */
    Object load(wa.o_2 function, na.d_2 continuation);

    Pa.e_2 getData();
}
