package unnamed;

public interface FileStore {

    /**
     * @param tag The data tag
     * @param data 数据字节
     * @param size 数据大小
     */
    void save(String tag, byte[] data, int size);

    byte[] load();

}
