// Stand-in for the maker's stark.common framework (not available): weather bean (no fields used).
package stark.common.bean;

public class StkWeather {
}
