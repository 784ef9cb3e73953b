/*
 * Hands the same Transport, given at construction, to every call and ignores the call passed in.
 */
package unnamed;

public class ConstantTransportFactory implements Transport.TransportFactory {

  public final Transport transport;

  public ConstantTransportFactory(Transport transport) {
    this.transport = transport;
  }

  @Override public Transport createTransport(HttpCall call) {
    return transport;
  }
}
