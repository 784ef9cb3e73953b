/*
 * Maps request method names to response classes, so a fresh response object can be created by
 * name. registerBean must run for a name before createBean. An unregistered name throws
 * InstantiationException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求返回解析bean对象注册工厂类。
 */
public class ResponseBeanFactory {

    /**
     * Registering the same name again replaces the earlier class.
     */
    public static final Map<String, Class> registry = new HashMap<String, Class>();


    /**
     * 创建请求返回信息的数据表示对象。
     *
     * @param applyName 数据绑定的请求方法。
     * @return 返回和请求对象绑定的请求返回信息的数据表示对象。
     * @throws InstantiationException 如果未注册对应的bean类，或bean对象不能被创建。
     * @throws IllegalAccessException 如果构造访问被拒绝。
     */
    public static BaseResponse createBean(String applyName) throws InstantiationException, IllegalAccessException {
        Class responseBean = registry.get(applyName);
        if (null == responseBean) {
            throw new InstantiationException("ResponseBean class not found, method:" + applyName);
        }
        // newInstance needs an accessible no-argument constructor. A registered class that does
        // not extend BaseResponse fails here with ClassCastException.
        return (BaseResponse) responseBean.newInstance();
    }

    /**
     * 把请求返回信息的数据表示类注册到工厂类中，以便通过工厂获取到的可处理特定类型的请求返回数据。
     *
     * @param applyName    数据绑定的请求方法名。
     * @param responseBean 用于表示请求返回信息的bean对象。
     */
    public static void registerBean(String applyName, Class responseBean) {
        registry.put(applyName, responseBean);
    }
}
