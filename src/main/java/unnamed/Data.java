package unnamed;

/**
 * Входные данные
 */
public final class Data {
    public String title; //Заголовок
    public String[][] rows; //Значения
    /**
     * Nothing here keeps count equal to rows.length, or size to row lengths.
     */
    public int count;//Количество строк
    public int size; // Количество полей
    public int mode;// Режим
    public int index;// Признак
}
