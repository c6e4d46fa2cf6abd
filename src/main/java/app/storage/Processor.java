package app.storage;

public interface Processor {
    /**
     * Same continuation-last shape as the other storage interfaces here.
     */
    Object process(wa.o_2 function, na.d_2 continuation);
}
